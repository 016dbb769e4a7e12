/*
 * Drives JsBridge with "ns" messages whose JSON type is gameOver, adBreak or hint, and checks the
 * script the app evaluates back in the page: NS._ad for breaks, NS._rw for hints. The main
 * looper's clock is stepped past the 2.5 s waits and the retry delays, which live in AdManager's
 * static fields. Every test starts from AppTestBase's reset. launchWithAds waits until every kind
 * of ad has loaded, so a break or hint finds one ready unless the test clears it.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import adsapi.AdError;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Ad breaks and hints, as the page asks for them. */
public class AdBreakAndHintTest extends AppTestBase {
    /**
     * The answer for a break that showed nothing.
     */
    private static final String NONE = "window.NS && NS._ad('none')";

    private void ns(String type) {
        // The body is built by concatenation, so the type must not contain quotes.
        bridge().post("ns", "{\"type\":\"" + type + "\"}");
    }

    private void forgetAnswer() {
        // Evaluating an empty script makes lastAnswer return "", so a later check can tell a fresh
        // answer from one given earlier.
        activity.web.evaluateJavascript("", null);
    }

    private static void idleFor(long millis) {
        // Moves the looper's clock forward and runs every task that falls due, so waits are
        // stepped without real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private AlertDialog hintDialog() {
        ns("hint");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title check makes sure the latest dialog is the hint dialog and not one left over
        // from elsewhere.
        assertEquals("Get a hint?", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void adBreakAfterGameOverAnswersShownThenDone() {
        launchWithAds();
        // gameOver arms the break that adBreak then uses.
        ns("gameOver");
        ns("adBreak");
        assertEquals("window.NS && NS._ad('shown')", lastAnswer());
        assertTrue(AdManager.adShowing);
        // Idling runs the dismissal, which answers "done".
        ShadowLooper.idleMainLooper();
        assertEquals("window.NS && NS._ad('done')", lastAnswer());
        // The ad was used once: the next break is not armed.
        ns("adBreak");
        assertEquals(NONE, lastAnswer());
    }

    @Test
    public void adBreakAnswersNoneBeforeTheStartAndWhenNoAdComes() {
        launchWithAds();
        // As before the ads have started.
        AdManager.sdkStarted.set(false);
        ns("gameOver");
        ns("adBreak");
        assertEquals(NONE, lastAnswer());
        AdManager.sdkStarted.set(true);

        // No ad within 2.5 s: a load is under way and does not answer.
        AdManager.interstitialAd = null;
        AdManager.interstitialLoading = true;
        ns("gameOver");
        forgetAnswer();
        ns("adBreak");
        // After 2000 ms the answer is still the "" set above. By 3000 ms in all, the 2.5 s limit
        // has passed and the break answers none.
        idleFor(2000);
        assertEquals("", lastAnswer());
        idleFor(1000);
        assertEquals(NONE, lastAnswer());

        // A failed load answers the waiting break at once.
        ns("adBreak");
        // The failure answers at once and clears pendingInterstitialCallback, so no break is left
        // waiting.
        new InterstitialLoadCallback(activity).onAdFailedToLoad(new AdError("no fill"));
        assertEquals(NONE, lastAnswer());
        assertNull(AdManager.pendingInterstitialCallback);
    }

    @Test
    public void failedLoadsRetryWithADelayThatDoublesUpToFiveMinutes() {
        launchWithAds();
        InterstitialLoadCallback interstitial = new InterstitialLoadCallback(activity);
        interstitial.onAdFailedToLoad(new AdError("no fill"));
        // From the reset value of 15000, the first failure doubles the delay to 30000.
        assertEquals(30000, AdManager.interstitialRetryDelay);
        // Only one retry is pending at a time.
        interstitial.onAdFailedToLoad(new AdError("no fill"));
        // A second failure while a retry is scheduled leaves the delay alone.
        assertEquals(30000, AdManager.interstitialRetryDelay);
        AdManager.interstitialAd = null;
        // The retry fires after 15 s, the delay in force before the doubling, and the successful
        // load puts the delay back to 15000.
        idleFor(15000);
        assertTrue(AdManager.interstitialAd != null);
        assertEquals(15000, AdManager.interstitialRetryDelay);
        // 200000 doubles to 400000, which the cap brings down to 300000.
        AdManager.interstitialRetryDelay = 200000;
        interstitial.onAdFailedToLoad(new AdError("no fill"));
        assertEquals(300000, AdManager.interstitialRetryDelay);

        RewardedLoadCallback rewarded = new RewardedLoadCallback(activity);
        rewarded.onAdFailedToLoad(new AdError("no fill"));
        // Rewarded has no single-retry guard here: both failures double the delay, 15000 to 30000
        // to 60000.
        rewarded.onAdFailedToLoad(new AdError("no fill"));
        assertEquals(60000, AdManager.rewardedRetryDelay);
        // 240000 doubles to 480000 and is capped at 300000.
        AdManager.rewardedRetryDelay = 240000;
        rewarded.onAdFailedToLoad(new AdError("no fill"));
        assertEquals(300000, AdManager.rewardedRetryDelay);
    }

    @Test
    public void hintBeforeTheStartIsFree() {
        launch();
        // As before the ads have started.
        AdManager.sdkStarted.set(false);
        ns("hint");
        assertEquals("window.NS && NS._rw('free')", lastAnswer());
    }

    @Test
    public void hintDeclinedIsSkippedAndWatchedIsEarned() {
        launchWithAds();
        // Declining and cancelling both give "skipped"; forgetAnswer in between makes sure the
        // second "skipped" is a new answer.
        hintDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("window.NS && NS._rw('skipped')", lastAnswer());
        forgetAnswer();
        hintDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals("window.NS && NS._rw('skipped')", lastAnswer());

        hintDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("window.NS && NS._rw('earned')", lastAnswer());
    }

    @Test
    public void hintWithNoAdReadyIsFreeAfterTwoAndAHalfSeconds() {
        launchWithAds();
        // No rewarded ad is held and a load is under way, so the accepted hint waits; lastAnswer
        // stays null because nothing has been evaluated since launch.
        AdManager.rewardedAd = null;
        AdManager.rewardedLoading = true;
        hintDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        idleFor(2000);
        assertNull(lastAnswer());
        idleFor(1000);
        assertEquals("window.NS && NS._rw('free')", lastAnswer());
    }
}
