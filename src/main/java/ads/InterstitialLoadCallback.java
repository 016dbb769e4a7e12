/*
 * Receives the outcome of an interstitial load started by loadInterstitial and updates AdManager's
 * static state. On success it caches the ad, resets the retry delay and shows the ad at once if a
 * page callback is waiting; on failure it answers any waiting callback with "none" and schedules
 * at most one delayed retry with backoff.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import adcallbacks.AdLoadCallback;

import adsapi.AdError;

import interstitial.InterstitialAdWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final Activity activity;

    public InterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) obj;
        Intrinsics.checkNotNullParameter(interstitialAdWrapper, "ad");
        // The loading flag is cleared first so later loadInterstitial calls are no longer blocked.
        AdManager.interstitialLoading = false;
        Log.d(AdManager.TAG, "interstitial ready");
        AdManager.interstitialAd = interstitialAdWrapper;
        AdManager.interstitialRetryDelay = 15000;
        WebAdEventCallback webAdEventCallback = AdManager.pendingInterstitialCallback;
        if (webAdEventCallback != null) {
            AdManager.pendingInterstitialCallback = null;
            // showInterstitial takes the ad just stored and clears interstitialAd again.
            AdManager.showInterstitial(this.activity, webAdEventCallback);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        AdManager.interstitialLoading = false;
        Log.d(AdManager.TAG, "no interstitial: " + adError.message + " — retry in " + (AdManager.interstitialRetryDelay / 1000) + "s");
        WebAdEventCallback webAdEventCallback = AdManager.pendingInterstitialCallback;
        if (webAdEventCallback != null) {
            AdManager.pendingInterstitialCallback = null;
            webAdEventCallback.invoke("none");
        }
        // Only one retry may be pending; the delay doubles up to five minutes.
        if (!AdManager.interstitialRetryScheduled) {
            AdManager.interstitialRetryScheduled = true;
            long j = AdManager.interstitialRetryDelay;
            AdManager.interstitialRetryDelay = Math.min(j * 2, 300000L);
            // Example: on the first failure the retry waits 15 s and the next delay becomes 30 s.
            AdManager.mainHandler.postDelayed(new DeferredTask(0, this.activity), j);
        }
    }
}
