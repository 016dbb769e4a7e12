// Stand-in for the ads service (Google Mobile Ads): the builder of its request settings.
package consent;

import java.util.List;

public final class ConfigBuilder {
    public String tagId;
    public List testDeviceIds;
    public int flags;

    public void addTestDeviceId(String id) {
        testDeviceIds.add(id);
    }
}
