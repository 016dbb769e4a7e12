/*
 * A Runnable whose mode selects one of three jobs. Mode 0 clears
 * AdManager.interstitialRetryScheduled and then calls loadInterstitial unless the activity is
 * finishing. Mode 1 makes the same check before calling loadRewarded, but touches no flag. Any
 * other mode runs the owner's pending Runnable i and then clears it.
 */
package ads;

import android.app.Activity;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredTask(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The flag is cleared before the finishing check, so it is reset even when the
                // load itself is skipped.
                AdManager.interstitialRetryScheduled = false;
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    AdManager.loadInterstitial(activity);
                }
                break;
            case 1:
                Activity activity2 = (Activity) target;
                if (!activity2.isFinishing()) {
                    AdManager.loadRewarded(activity2);
                }
                break;
            default:
                androidx.activity.i_2 owner =
                        (androidx.activity.i_2)
                                target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        owner, "this$0");
                Runnable runnable = owner.i;
                if (runnable != null) {
                    runnable.run();
                    // Clearing i after it runs means each assigned Runnable runs at most once
                    // through this path.
                    owner.i = null;
                }
                break;
        }
    }
}
