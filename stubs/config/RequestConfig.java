// Stand-in for the ads service's request settings, which the app also uses to hold the
// web-asset loader's path matchers.
package config;

import assetloader.PathMatcher;
import java.util.ArrayList;
import java.util.List;

public final class RequestConfig {
    public final List<PathMatcher> pathMatchers;

    public RequestConfig(int capacity) {
        this.pathMatchers = new ArrayList<>(capacity);
    }
}
