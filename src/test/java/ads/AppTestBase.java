/*
 * Base for the Robolectric tests. Before each test it resets AdManager's static fields and the
 * shared start object, since static state outlives an activity and would otherwise leak from one
 * test into the next. It then gives helpers that launch MainActivity through the real lifecycle
 * and wait for work posted from other threads. It also reads back the bridge and the last script
 * sent to the page.
 */
package ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.ninestonegame.ninestone.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Launches the app as Android does, with AdManager's and the ads stand-in's state reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Kept so tests can drive the lifecycle further, for example pause, stop, restart and start.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetState() {
        // No test reaches the update address in the code: a closed port on this machine answers at once.
        System.setProperty("ninestone.update.url", "http://127.0.0.1:9/android-version.json");
        AdManager.appOpenAd = null;
        AdManager.appOpenLoadedAt = 0;
        AdManager.appOpenLoading = false;
        AdManager.interstitialAd = null;
        AdManager.interstitialLoading = false;
        AdManager.interstitialPending = false;
        AdManager.interstitialRetryScheduled = false;
        AdManager.rewardedAd = null;
        AdManager.rewardedLoading = false;
        AdManager.bannerShown = false;
        AdManager.sdkStarted.set(false);
        AdManager.adShowing = false;
        AdManager.lastShownAt = 0;
        // 15000 is the base delay that failed loads double from.
        AdManager.interstitialRetryDelay = 15000;
        AdManager.rewardedRetryDelay = 15000;
        AdManager.pendingInterstitialCallback = null;
        AdManager.bannerView = null;
        AdManager.consentInfo = null;
        // Its list and its two flags are cleared; StartTest checks that d is set after the ads
        // start.
        e0.C0_2 start = e0.C0_2.e();
        start.b.clear();
        start.c = false;
        start.d = false;
    }

    /** Creates, starts and resumes MainActivity, and runs what its start posted on the main looper. */
    protected MainActivity launch() {
        // setup runs create, start, postCreate and resume, then makes the activity visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs what onCreate posted to the main handler, including the deferred start task.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Launches and waits until the ads have started and their loads have answered. */
    protected MainActivity launchWithAds() {
        launch();
        // All four must be present: the banner view and the rewarded, app-open and interstitial
        // ads.
        idleUntil(() -> AdManager.bannerView != null && AdManager.rewardedAd != null
                && AdManager.appOpenAd != null && AdManager.interstitialAd != null);
        return activity;
    }

    /** Runs the main looper until the condition holds, for work posted from other threads. */
    protected static void idleUntil(BooleanSupplier condition) {
        // A 5 s wall-clock limit. The loop drains the main looper and yields so other threads get
        // time to post their results.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** The page's bridge, as MainActivity registered it. */
    protected JsBridge bridge() {
        // The object MainActivity registered under the name "Bridge".
        return (JsBridge) shadowOf(activity.web).getJavascriptInterface("Bridge");
    }

    /** What the app last told the page. */
    protected String lastAnswer() {
        // Null before any script is evaluated, and "" after an empty one.
        return shadowOf((WebView) activity.web).getLastEvaluatedJavascript();
    }
}
