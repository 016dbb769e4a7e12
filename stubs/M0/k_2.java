// Stand-in for the consent service (User Messaging Platform): tells a form callback why the
// privacy options form was not shown.
package M0;

public final class k_2 implements Runnable {
    private static final String[] REASONS = {
        "No consent information.",
        "The privacy options form is not available.",
        "Consent is still required.",
        "The privacy options form is not loaded.",
    };

    private final T0.a_2 callback;
    private final int result;

    public k_2(T0.a_2 callback, int result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.a(new C.a_2(result, REASONS[result]));
    }
}
