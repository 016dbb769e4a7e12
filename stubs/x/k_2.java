// Stand-in for an AndroidX library: a handler for a looper.
package x;

import android.os.Handler;
import android.os.Looper;

public final class k_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
