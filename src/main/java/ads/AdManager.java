/*
 * Keeps process-wide ad state in static fields and drives interstitial, rewarded and app-open ads
 * for a WebView game page. initAds starts the SDK at most once, guarded by sdkStarted, and every
 * load method returns early until that flag is set. Each load method sets its loading flag before
 * requesting, and the interstitial and rewarded load callbacks clear it, store the ad in the
 * matching field and reset the retry delay. The show methods take the stored ad, null the field so
 * it is shown only once, set adShowing and lastShownAt, and answer the page through a
 * WebAdEventCallback.
 */
package ads;

import adsapi.AdRequest;
import adsapi.AdSettings;
import adsapi.ConsentLoader;

import checks.AdPreconditions;

import client.FullScreenContentStub;
import client.MobileAdsSingleton;
import client.RemoteAdCallback;
import client.SdkConfig;

import config.RequestConfig;

import consent.ConfigBuilder;
import consent.ConsentInfo;

import interstitial.InterstitialAdWrapper;

import tasks.AppOpenLoadTask;

import util.ErrorLogger;
import util.TaskExecutors;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.dd;
import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.s6;
import com.ninestonegame.ninestone.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

public abstract class AdManager {
    /**
     * Cached app-open ad; with appOpenLoadedAt it decides in loadAppOpenAd whether a new load is
     * needed.
     */
    public static i6 appOpenAd;
    /**
     * Time in milliseconds that loadAppOpenAd subtracts from the current time to judge the cached
     * ad's age.
     */
    public static long appOpenLoadedAt;
    public static boolean appOpenLoading;
    public static boolean appOpenShowing;
    /** A banner has shown; failed banner loads are then no longer retried. */
    public static boolean bannerShown;
    public static InterstitialAdWrapper interstitialAd;
    public static boolean interstitialLoading;
    /**
     * Cleared whenever showInterstitial shows an ad.
     */
    public static boolean interstitialPending;
    /**
     * Set by InterstitialLoadCallback when it posts a retry, so a second failure does not post
     * another one.
     */
    public static boolean interstitialRetryScheduled;
    public static dd rewardedAd;
    public static boolean rewardedLoading;
    static final String TAG = "Ninestone ads";
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARDED_ID = "YOUR_REWARDED_AD_UNIT_ID";
    private static final String APP_OPEN_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    /**
     * Posts work to the main thread, used for the delayed load retries and the 2.5 s rewarded
     * fallback.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Flipped once by initAds; the load methods read it and refuse to request anything before
     * then.
     */
    public static final AtomicBoolean sdkStarted = new AtomicBoolean(false);
    public static long lastPeriodicRequestTime = 0;
    public static boolean adShowing = false;
    public static long lastShownAt = 0;
    /**
     * Retry delays in milliseconds: start at 15 s, double after each failed load up to 300000 and
     * return to 15000 on success, so failures wait 15, 30, 60, 120, 240, 300, 300 s.
     */
    public static long interstitialRetryDelay = 15000;
    public static long rewardedRetryDelay = 15000;
    /**
     * Page callback waiting for an interstitial; InterstitialLoadCallback shows the ad to it on
     * load or answers "none" on failure, clearing the field in both cases.
     */
    public static WebAdEventCallback pendingInterstitialCallback = null;
    public static ConsentLoader bannerView = null;
    public static ConsentInfo consentInfo = null;

    public static void initAds(MainActivity mainActivity, FrameLayout frameLayout, boolean startAnyway) {
        ConsentInfo consentInfo2 = consentInfo;
        // Consent already granted overrides a false startAnyway.
        if (consentInfo2 != null && consentInfo2.canRequestAds()) {
            startAnyway = true;
        }
        if (startAnyway) {
            // compareAndSet checks and sets in one atomic step, so a second call, even a
            // concurrent one, returns here without repeating the setup.
            if (!sdkStarted.compareAndSet(false, true)) {
                return;
            }
            Log.d(TAG, "starting Google Mobile Ads");
            // The new settings keep the current test-device list, add one more entry, and have a
            // null tag id and flags 1.
            AdSettings settings = MobileAdsSingleton.getInstance().settings;
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.tagId = null;
            configBuilder.testDeviceIds = new ArrayList();
            configBuilder.flags = 1;
            configBuilder.addTestDeviceId(settings.tagId);
            configBuilder.testDeviceIds.clear();
            if (settings.testDeviceIds != null) {
                configBuilder.testDeviceIds.addAll(settings.testDeviceIds);
            }
            configBuilder.addTestDeviceId("PG");
            AdSettings adSettings = new AdSettings(configBuilder.tagId, configBuilder.testDeviceIds, configBuilder.flags);
            MobileAdsSingleton instance = MobileAdsSingleton.getInstance();
            // The settings object is swapped under the singleton's lock, so readers holding that
            // lock see either the old or the new object.
            synchronized (instance.lock) {
                instance.settings = adSettings;
            }
            // The rest of start-up runs on a new background thread with the application context,
            // activity and layout, so initAds returns without waiting for it.
            new Thread(new WebMessageTask(mainActivity.getApplicationContext(), mainActivity, frameLayout)).start();
            return;
        }
        // Nothing is started until consent allows requests or startAnyway is true.
        Log.d(TAG, "waiting for consent");
    }

    public static void showRewarded(Activity activity, WebAdEventCallback webAdEventCallback, boolean afterWait) {
        dd ddVar = rewardedAd;
        // No rewarded ad ready: a load starts. The page is answered "free" at once when afterWait
        // is true, otherwise after 2.5 s.
        if (ddVar == null) {
            loadRewarded(activity);
            if (afterWait) {
                webAdEventCallback.invoke("free");
                return;
            } else {
                mainHandler.postDelayed(new TaskRunner(activity, 1, webAdEventCallback), 2500L);
                return;
            }
        }
        Log.d(TAG, "showing rewarded ad");
        // Clearing the field before showing keeps the ad from being shown twice and stops it from
        // blocking the next loadRewarded.
        rewardedAd = null;
        // The same BooleanRef goes to the RewardResultAction and to the AdLoadGate passed to b, so
        // both share one flag while the ad is on screen.
        Ref.BooleanRef resultHolder = new Ref.BooleanRef();
        ddVar.c.h = new AdDismissCallback(new RewardResultAction(webAdEventCallback, resultHolder), activity);
        adShowing = true;
        lastShownAt = System.currentTimeMillis();
        ddVar.b(activity, new AdLoadGate(resultHolder));
    }

    public static void showInterstitial(Activity activity, WebAdEventCallback webAdEventCallback) {
        InterstitialAdWrapper interstitialAdWrapper = interstitialAd;
        // With no ad ready the page hears "none" at once; unlike showRewarded, no load is started
        // here.
        if (interstitialAdWrapper == null) {
            webAdEventCallback.invoke("none");
            return;
        }
        Log.d(TAG, "showing interstitial");
        // The state is cleared before showing, so this ad cannot be shown again and
        // loadInterstitial may fetch the next one.
        interstitialPending = false;
        interstitialAd = null;
        AdDismissCallback adDismissCallback = new AdDismissCallback(new DoneResultAction(webAdEventCallback), activity);
        ka kaVar = (ka) interstitialAdWrapper;
        // A RemoteException while attaching the dismiss callback is only logged; the ad is still
        // shown.
        try {
            FullScreenContentStub contentStub = kaVar.c;
            if (contentStub != null) {
                contentStub.setFullScreenContentCallback(new RemoteAdCallback(adDismissCallback));
            }
        } catch (RemoteException e) {
            ErrorLogger.logError("#007 Could not call remote method.", e);
        }
        adShowing = true;
        lastShownAt = System.currentTimeMillis();
        // The page hears "shown" before show is called; any later reply goes through the
        // DoneResultAction wrapped in the dismiss callback.
        webAdEventCallback.invoke("shown");
        interstitialAdWrapper.show(activity);
    }

    public static void loadInterstitial(Activity activity) {
        // Returns with no effect before SDK start, while an ad is cached or while a load is
        // running, so repeated calls start at most one load.
        if (!sdkStarted.get() || interstitialAd != null || interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        RequestConfig requestConfig = new RequestConfig(9);
        InterstitialAdWrapper.load(activity, INTERSTITIAL_ID, new AdRequest(requestConfig), new InterstitialLoadCallback(activity));
    }

    public static void loadRewarded(Activity activity) {
        if (!sdkStarted.get() || rewardedAd != null || rewardedLoading) {
            return;
        }
        rewardedLoading = true;
        RequestConfig requestConfig = new RequestConfig(9);
        dd.a(activity, REWARDED_ID, new AdRequest(requestConfig), new RewardedLoadCallback(activity));
    }

    public static void loadAppOpenAd(Activity activity) {
        // Unlike the other loaders this first checks only the loading flag; whether a cached ad is
        // still fresh is tested next.
        if (!sdkStarted.get() || appOpenLoading) {
            return;
        }
        // An app-open ad is reloaded once it is older than four hours.
        if (appOpenAd == null || System.currentTimeMillis() - appOpenLoadedAt >= 14400000L) {
            appOpenLoading = true;
            RequestConfig requestConfig = new RequestConfig(9);
            AdRequest adRequest = new AdRequest(requestConfig);
            AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader();
            // A non-null activity and the main UI thread are required, as the messages state.
            AdPreconditions.checkNotNull(activity, "Context cannot be null.");
            AdPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
            M7.a(activity);
            // When both conditions hold, the load goes to TaskExecutors.executor and the direct
            // load below is skipped; otherwise it starts here on the calling thread.
            if (n8.d.p()) {
                if (SdkConfig.instance.flags.get(M7.La)) {
                    TaskExecutors.executor.execute(new AppOpenLoadTask(activity, adRequest, appOpenAdLoader, 8));
                    return;
                }
            }
            new s6(activity, APP_OPEN_ID, adRequest.request, 3, appOpenAdLoader).a();
        }
    }
}
