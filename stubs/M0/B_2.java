// Stand-in for the consent service (User Messaging Platform): the main thread and its check.
package M0;

import android.os.Handler;
import android.os.Looper;

public final class B_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
