/*
 * Both overridden callbacks run the same cleanup in the same order. They clear
 * AdManager.adShowing, stamp AdManager.lastShownAt with the current time, invoke the stored
 * Function0, and then call loadInterstitial, loadAppOpenAd and loadRewarded with the stored
 * activity; c also logs the error's c field first.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.functions.Function0;

// Full-screen ad callback: when the ad is dismissed or fails to show, answer
// the caller, record the time and load the next ads.
public final class AdDismissCallback extends X.t_2 {
    public final Function0 callback;
    public final Activity activity;

    public AdDismissCallback(Function0 callback, Activity activity) {
        super();
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void a() {
        AdManager.adShowing = false;
        AdManager.lastShownAt = System.currentTimeMillis();
        // The caller's callback runs after the flag and the timestamp are updated, so it already
        // sees adShowing false, and it runs before any of the three load calls start.
        callback.invoke();
        Activity activity = this.activity;
        AdManager.loadInterstitial(activity);
        AdManager.loadAppOpenAd(activity);
        AdManager.loadRewarded(activity);
    }

    @Override
    public final void c(final X.a_2 adError) {
        Log.d("Ninestone ads", "ad failed to show: " + adError.c);
        AdManager.adShowing = false;
        AdManager.lastShownAt = System.currentTimeMillis();
        callback.invoke();
        Activity activity = this.activity;
        AdManager.loadInterstitial(activity);
        AdManager.loadAppOpenAd(activity);
        AdManager.loadRewarded(activity);
    }
}
