package ads;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main thread. */
public abstract class MainHandlerHolder {
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
