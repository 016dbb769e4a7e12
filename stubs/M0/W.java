// Stand-in for the consent service (User Messaging Platform): a retry of the consent update.
package M0;

import android.app.Activity;
import consent.ConsentInfo;

public final class W implements Runnable {
    private final b_2 components;
    private final Activity activity;
    private final x0.i_2 parameters;
    private final I.j_2 done;
    private final C0.b_2 failed;

    public W(b_2 components, Activity activity, x0.i_2 parameters, I.j_2 done, C0.b_2 failed, int kind) {
        this.components = components;
        this.activity = activity;
        this.parameters = parameters;
        this.done = done;
        this.failed = failed;
    }

    @Override
    public void run() {
        ((ConsentInfo) ((O_2) components.n).a_5()).requestUpdate(activity, parameters, done, failed::g);
    }
}
