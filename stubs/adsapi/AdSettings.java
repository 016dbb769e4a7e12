// Stand-in for the ads service (Google Mobile Ads): the request settings.
package adsapi;

import java.util.List;

public final class AdSettings {
    public final String tagId;
    public final List testDeviceIds;
    public final int flags;

    public AdSettings(String tagId, List testDeviceIds, int flags) {
        this.tagId = tagId;
        this.testDeviceIds = testDeviceIds;
        this.flags = flags;
    }
}
