/*
 * Consent callbacks that always end up starting ads. When c runs, it reads the consent state from
 * M0.b_2.c(activity). If that state's a() is true, it calls the ConsentFormCallback directly with
 * no error. Otherwise it builds a form component and gives it a dismiss handler and a failure
 * handler, both of which wrap that callback. When d runs, it logs the error and starts ads without
 * showing any form.
 */
package ads;

import M0.O_2;
import M0.T_2;
import M0.U_2;

import android.util.Log;
import android.widget.FrameLayout;

import com.ninestonegame.ninestone.MainActivity;

public final class ConsentFlow implements T0.c_2, T0.b_2 {
    public final MainActivity activity;
    public final FrameLayout layout;

    public ConsentFlow(MainActivity activity, FrameLayout container) {
        super();
        this.activity = activity;
        this.layout = container;
    }

    @Override
    public void c() {
        // Builds and shows the consent form; ConsentFormCallback starts the ads
        // once it closes or fails.
        ConsentFormCallback onDismiss =
                new ConsentFormCallback(activity, layout);
        M0.b_2 consentLoader = M0.b_2.c(activity);
        // On this branch no form objects are created at all, and ads start straight away through
        // onDismiss.a(null).
        if (((U_2) ((O_2) consentLoader.n).a_5()).a()) {
            onDismiss.a(null);
        } else {
            M0.l_2 messaging =
                    (M0.l_2) ((O_2) M0.b_2.c(activity).l)
                            .a_5();
            M0.B_2.a();
            A0.l_2 dismiss = new A0.l_2(activity, 4, onDismiss);
            C0.b_2 onFailure = new C0.b_2(onDismiss);
            M0.B_2.a();
            // If the form is missing, onFailure, which wraps onDismiss, receives an error built
            // from the message and the value 3, instead of the code throwing.
            M0.m_2 form = messaging.c.get();
            if (form == null) {
                onFailure.g(
                        new T_2(
                                "No available form can be built.", 3)
                                .a());
            } else {
                M0.c_2 formData =
                        (M0.c_2) messaging.a.a_5();
                M0.b_2 config = formData.a;
                C0.b_2 appContext = (C0.b_2) config.i;
                O_2 states =
                        O_2.b(
                                new M0.f_2(appContext, 1));
                C0.b_2 formHolder = new C0.b_2(form);
                // The I.j_2 object is created empty here and gets its component through field i
                // further down; it has to be in place before it is passed to A0.f_2.
                I.j_2 delegateFactory = new I.j_2(7);
                C0.b_2 contextHolder = (C0.b_2) config.i;
                O_2 environment = (O_2) config.j;
                A0.f_2 factory =
                        new A0.f_2(
                                contextHolder,
                                states,
                                (O_2) config.m,
                                (M0.d_2) config.o,
                                delegateFactory,
                                environment,
                                2);
                A0.l_2 presenter = new A0.l_2(states, 5, factory);
                O_2 component =
                        O_2.b(
                                new A0.f_2(
                                        contextHolder,
                                        (O_2) config.k,
                                        states,
                                        environment,
                                        formHolder,
                                        presenter,
                                        1));
                // This guards a one-time assignment: if i is already set, the code throws instead
                // of replacing it.
                if (delegateFactory.i != null) {
                    throw new IllegalStateException();
                }
                delegateFactory.i = component;
                ((M0.i_2) delegateFactory.a_5()).b(dismiss, onFailure);
            }
        }
    }

    @Override
    public void d(final C.a_2 error) {
        Log.d("Ninestone ads", "consent check failed: " + error.i
                + " — starting ads anyway");
        // Unlike the form path, which passes false, this error path passes true to initAds.
        AdManager.initAds(activity, layout, true);
    }
}
