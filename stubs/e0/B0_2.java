// Stand-in for the ads service (Google Mobile Ads): a task that starts the service.
package e0;

import android.content.Context;

public final class B0_2 implements Runnable {
    private final C0_2 manager;
    private final Context context;

    public B0_2(C0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.e) {
            manager.b(context);
        }
    }
}
