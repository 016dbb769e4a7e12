// Stand-in for the ads service (Google Mobile Ads): the service's shared settings.
package client;

import adsapi.AdSettings;
import java.util.ArrayList;

public final class MobileAdsSingleton {
    private static final MobileAdsSingleton INSTANCE = new MobileAdsSingleton();

    public AdSettings settings = new AdSettings(null, new ArrayList(), 1);
    public final Object lock = new Object();
    /** Set once the service runs in this process; the stand-in never sets it. */
    public Object adsInitializer;

    public static MobileAdsSingleton getInstance() {
        return INSTANCE;
    }
}
