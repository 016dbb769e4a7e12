// Stand-in for the ads service (Google Mobile Ads): its argument and thread checks.
package checks;

import android.os.Looper;

public final class AdPreconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
