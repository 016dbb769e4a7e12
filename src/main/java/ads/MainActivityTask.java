/*
 * Runnable that performs one MainActivity action picked by the action code: 0 runs its deferred
 * action, 1 invalidates the options menu, and any other value passes the activity to l_2.d.
 */
package ads;

import com.ninestonegame.ninestone.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                mainActivity.runDeferredAction();
                return;
            case 1:
                mainActivity.invalidateOptionsMenu();
                return;
            default:
                try {
                    androidx.activity.l_2.d(mainActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
        }
    }
}
