package ads;

import android.util.Log;

// Logs the error, if any, reported by the privacy options form.
public final class PrivacyChoicesLogger implements T0.a_2 {
    @Override
    public final void a(final C.a_2 error) {
        // A null error means the form finished normally, so nothing is logged.
        if (error != null) Log.d("Ninestone ads", "privacy choices: " + error.i);
    }
}
