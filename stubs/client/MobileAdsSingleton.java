// Stand-in for the ads service (Google Mobile Ads): the service's shared settings.
package client;

import adsapi.AdSettings;
import java.util.ArrayList;

public final class MobileAdsSingleton {
    private static final MobileAdsSingleton INSTANCE = new MobileAdsSingleton();

    public AdSettings settings = new AdSettings(null, new ArrayList(), 1);
    public final Object lock = new Object();

    public static MobileAdsSingleton getInstance() {
        return INSTANCE;
    }
}
