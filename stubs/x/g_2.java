// Stand-in for an AndroidX library: its delayed start-up work, which has nothing to do here.
package x;

import android.content.Context;

public final class g_2 implements Runnable {
    public g_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
