// Stand-in for the consent service (User Messaging Platform): the consent information. An update
// answers on the main looper with the status in answer: not required unless a test sets another.
package consent;

import M0.U_2;
import android.app.Activity;

public final class ConsentInfo extends U_2 {
    /** The status the next update gives: 1 not required, 2 required (a form is made), 3 obtained. */
    public int answer = 1;

    public ConsentInfo(M0.b_2 components, M0.l_2 loader) {
        super(components, loader);
    }

    public boolean canRequestAds() {
        return status == 1 || status == 3;
    }

    /**
     * Never calls failed, and the status comes from answer, where the User Messaging Platform asks
     * its server.
     */
    public void requestUpdate(Activity activity, x0.i_2 parameters, T0.c_2 done, T0.b_2 failed) {
        synchronized (e) {
            h = parameters;
            updateRequested = true;
        }
        M0.B_2.a.post(() -> {
            status = answer;
            if (answer == 2) {
                c.c.set(new M0.m_2());
            }
            done.c();
        });
    }

    /** A shown form gives consent. */
    public void formShown() {
        if (status == 2) {
            status = 3;
        }
    }
}
