// Stand-in for the consent service (User Messaging Platform): a consent form. It loads at once,
// shows nothing, gives consent and closes with no error, each on the main looper.
package M0;

import android.app.Activity;
import consent.ConsentInfo;

public final class i_2 {
    private final b_2 components;

    public i_2(b_2 components) {
        this.components = components;
    }

    /**
     * Never calls failed, unlike the public form load, which can fail.
     */
    public void b(A0.l_2 loaded, C0.b_2 failed) {
        B_2.a.post(() -> {
            ((l_2) ((O_2) components.l).a_5()).d.set(this);
            loaded.onLoaded(this);
        });
    }

    public void a(Activity activity, T0.a_2 closed) {
        B_2.a.post(() -> {
            ((ConsentInfo) ((O_2) components.n).a_5()).formShown();
            closed.a(null);
        });
    }
}
