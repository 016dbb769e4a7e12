/*
 * Receives rewarded-ad load results for loadRewarded: success stores the ad in
 * AdManager.rewardedAd and resets the delay to 15 s, and failure posts a retry on the main
 * handler. Unlike the interstitial callback, each failure posts its own retry, with no
 * single-pending flag.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.dd;

import adcallbacks.AdLoadCallback;

import adsapi.AdError;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends AdLoadCallback {
    public final Activity activity;

    public RewardedLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        dd ddVar = (dd) obj;
        Intrinsics.checkNotNullParameter(ddVar, "ad");
        AdManager.rewardedLoading = false;
        AdManager.rewardedAd = ddVar;
        AdManager.rewardedRetryDelay = 15000;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        AdManager.rewardedLoading = false;
        Log.d(AdManager.TAG, "no rewarded ad: " + adError.message);
        // The current delay is used for this retry and the doubled value, capped at 300 s, is
        // saved for the next failure.
        long j = AdManager.rewardedRetryDelay;
        AdManager.rewardedRetryDelay = Math.min(j * 2, 300000L);
        AdManager.mainHandler.postDelayed(new DeferredTask(1, this.activity), j);
    }
}
