/*
 * Follows the start from onCreate: the page loads with its bridge and client, and the banner
 * starts hidden. The start screen is held until "ready", then consent and the ads start once, by
 * either the success or the failure path. The app-open ad is reloaded once it is stale and shown
 * on a return from the background. Consent answers are set on the shared ConsentInfo before
 * launch, and AdManager's statics are read to see the outcome.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsapi.AdSettings;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.i6;

import client.MobileAdsSingleton;

import consent.ConsentInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start, the start screen, the consent step and the app-open ad. */
public class StartTest extends AppTestBase {
    private FrameLayout bannerContainer() {
        // The banner container is the root's second child, after the WebView.
        return (FrameLayout) ((FrameLayout) activity.web.getParent()).getChildAt(1);
    }

    @Test
    public void startLoadsThePageWithBridgeAndClientAndHidesTheBanner() {
        // Kept from starting the ads, whose banner would show from another thread.
        AdManager.sdkStarted.set(true);
        launch();
        assertEquals("https://appassets.androidplatform.net/assets/index.html",
                shadowOf(activity.web).getLastLoadedUrl());
        assertNotNull(bridge());
        assertTrue(shadowOf(activity.web).getWebViewClient() instanceof AssetWebViewClient);
        assertEquals(View.GONE, bannerContainer().getVisibility());
    }

    @Test
    public void readyReleasesTheStartScreen() {
        launch();
        View root = (View) activity.web.getParent();
        // dispatchOnPreDraw answers whether the draw is held back.
        assertTrue(root.getViewTreeObserver().dispatchOnPreDraw());
        bridge().post("ready", "");
        assertTrue(activity.pageReady);
        // After "ready" the draw goes ahead, and the listener has removed itself.
        assertFalse(root.getViewTreeObserver().dispatchOnPreDraw());
    }

    @Test
    public void consentNotRequiredStartsTheAdsOnceWithTheBanner() {
        launchWithAds();
        // The start object's d, cleared in AppTestBase, is set once the ads start.
        assertTrue(e0.C0_2.e().d);
        // One child means the banner was added once.
        assertEquals(1, bannerContainer().getChildCount());
        assertSame(AdManager.bannerView, bannerContainer().getChildAt(0));
        assertEquals(View.VISIBLE, bannerContainer().getVisibility());
    }

    @Test
    public void requiredConsentRunsTheFormThenStartsTheAds() {
        ConsentInfo info = (ConsentInfo) ((M0.O_2) M0.b_2.c(RuntimeEnvironment.getApplication()).n).a_5();
        // Set before launch, so MainActivity's consent request sees this answer.
        info.answer = 2;
        launchWithAds();
        assertEquals(3, info.b());
        assertTrue(info.canRequestAds());
    }

    @Test
    public void failedConsentCheckStartsTheAdsAndASecondStartDoesNothing() {
        launchWithAds();
        FrameLayout container = bannerContainer();
        // As in a new process, before the consent check answers.
        resetState();
        // The consent failure path still starts the ads. The container ends with two children
        // because resetState cleared bannerView but left the first banner in the view.
        new ConsentFlow(activity, container).d(new C.a_2(0, "offline"));
        idleUntil(() -> AdManager.bannerView != null);
        assertEquals(2, container.getChildCount());
        AdSettings settings = MobileAdsSingleton.getInstance().settings;
        // A second start keeps the same settings object, so nothing was set up again.
        AdManager.initAds(activity, container, true);
        assertSame(settings, MobileAdsSingleton.getInstance().settings);
    }

    @Test
    public void appOpenAdIsHeldReloadedAfterFourHoursAndShownOnReturn() {
        launchWithAds();
        i6 first = AdManager.appOpenAd;
        // A fresh held ad is not reloaded, so no load starts.
        AdManager.loadAppOpenAd(activity);
        assertFalse(AdManager.appOpenLoading);
        // 14400000 ms is four hours, which makes the held ad stale, so the next call loads a new
        // one.
        AdManager.appOpenLoadedAt = System.currentTimeMillis() - 14400000L;
        AdManager.loadAppOpenAd(activity);
        ShadowLooper.idleMainLooper();
        assertNotSame(first, AdManager.appOpenAd);

        String toldThePage = lastAnswer();
        i6 held = AdManager.appOpenAd;
        // Stop then start counts as a return: the held ad is cleared and shown at once. After
        // idling it is dismissed, a new ad is held, and the page is told nothing.
        controller.pause().stop().restart().start();
        assertNull(AdManager.appOpenAd);
        assertTrue(AdManager.adShowing);
        ShadowLooper.idleMainLooper();
        assertFalse(AdManager.adShowing);
        assertNotNull(AdManager.appOpenAd);
        assertNotSame(held, AdManager.appOpenAd);
        assertEquals(toldThePage, lastAnswer());
    }
}
