/*
 * Completion handler for the consent form that logs the error's i field when an error is given; a
 * null error skips the log. The activity and the container are kept only to be passed on to
 * AdManager.initAds.
 */
package ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.ninestonegame.ninestone.MainActivity;

public final class ConsentFormCallback implements T0.a_2 {
    public final MainActivity activity;
    public final FrameLayout layout;

    public ConsentFormCallback(MainActivity activity, FrameLayout container) {
        super();
        this.activity = activity;
        this.layout = container;
    }

    @Override
    public final void a(final C.a_2 error) {
        if (error != null) {
            Log.d("Ninestone ads", "consent form: " + error.i);
        }
        // Start the ads whether or not the form reported an error.
        AdManager.initAds(activity, layout, false);
    }
}
