// Stand-in for the ads service (Google Mobile Ads): its configuration; every flag answers false.
package client;

import com.google.android.gms.internal.ads.H7;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();

    public static final class Flags {
        public Boolean get(H7 key) {
            return Boolean.FALSE;
        }
    }

    public final Flags flags = new Flags();
}
