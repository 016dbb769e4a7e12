// Stand-in for the consent and ads services: a listener. Made with an activity and a form
// callback, it shows a loaded form there; it also takes a remote ad's view, which the stand-in
// does not use.
package A0;

import android.app.Activity;

public final class l_2 {
    private final Object owner;
    private final Object callback;

    public l_2(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onLoaded(M0.i_2 form) {
        form.a((Activity) owner, (T0.a_2) callback);
    }

    public void u(e0.w0_2 view) {
    }
}
