// Stand-in for the ads service (Google Mobile Ads): the flag store; every flag answers false.
package e0;

import com.google.android.gms.internal.ads.H7;

public final class r_2 {
    public static final r_2 d = new r_2();

    public static final class Flags {
        public Boolean a(H7 key) {
            return Boolean.FALSE;
        }
    }

    public final Flags c = new Flags();
}
