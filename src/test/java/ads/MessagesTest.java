/*
 * Covers haptic messages in both forms: "ns" with a JSON kind, and "haptic" with a quoted string
 * body. Vibration lengths are compared with what Robolectric's vibrator recorded. Also covers the
 * privacy message, whose result depends on the consent answer set on the shared ConsentInfo before
 * launch. Log lines under the app's ads tag show when no form could be shown.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import consent.ConsentInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Haptics and privacy choices. */
public class MessagesTest extends AppTestBase {
    private long vibrationAfter(String name, String body) {
        bridge().post(name, body);
        // The shadow vibrator records the length of the last vibration, which tells heavy from
        // light.
        return shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds();
    }

    @Test
    public void hapticsInBothFormsWithQuotesStrippedAndLightByDefault() {
        launch();
        long heavy = vibrationAfter("ns", "{\"type\":\"haptic\",\"kind\":\"heavy\"}");
        long light = vibrationAfter("ns", "{\"type\":\"haptic\",\"kind\":\"light\"}");
        assertTrue(heavy > light);
        assertEquals(light, vibrationAfter("ns", "{\"type\":\"haptic\"}"));
        // The quotes around the "haptic" body are stripped before it is compared.
        assertEquals(heavy, vibrationAfter("haptic", "\"heavy\""));
        // An empty kind, quoted or bare, falls back to light.
        assertEquals(light, vibrationAfter("haptic", "\"\""));
        assertEquals(light, vibrationAfter("haptic", ""));
    }

    @Test
    public void privacyShowsThePlainDialogByDefault() {
        launch();
        bridge().post("ns", "{\"type\":\"privacy\"}");
        assertEquals("Privacy choices",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private ConsentInfo consentInfo() {
        // Setting answer on this instance before launch reaches the ConsentInfo that MainActivity
        // reads.
        return (ConsentInfo) ((M0.O_2) M0.b_2.c(RuntimeEnvironment.getApplication()).n).a_5();
    }

    private static long privacyLogs() {
        // Counts the lines under the ads tag that begin with "privacy choices".
        return ShadowLog.getLogsForTag("Ninestone ads").stream()
                .filter(log -> log.msg.startsWith("privacy choices")).count();
    }

    @Test
    public void privacyWithConsentObtainedAndNoFormRetriesTheUpdate() {
        consentInfo().answer = 3;
        launch();
        bridge().post("ns", "{\"type\":\"privacy\"}");
        assertTrue(consentInfo().g);
        ShadowLooper.idleMainLooper();
        // The retry logs one line and shows no dialog.
        assertEquals(1, privacyLogs());
        idleUntil(() -> !consentInfo().g);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void privacyWithConsentObtainedShowsTheLoadedForm() {
        consentInfo().answer = 2;
        launch();
        assertEquals(3, consentInfo().b());
        M0.i_2 form = consentInfo().c.d.get();
        bridge().post("ns", "{\"type\":\"privacy\"}");
        ShadowLooper.idleMainLooper();
        // A shown form writes no log line and opens no fallback dialog.
        assertEquals(0, privacyLogs());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The next form loads after one has shown.
        idleUntil(() -> consentInfo().c.d.get() != form);

        // Without a loaded form the logger hears why.
        consentInfo().c.d.set(null);
        bridge().post("ns", "{\"type\":\"privacy\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(1, privacyLogs());
    }
}
