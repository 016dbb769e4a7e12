// Stand-in for the ads service (Google Mobile Ads): a rewarded ad. A load answers with a loaded ad;
// showing opens nothing, gives the reward and reports the ad closed, each on the main looper.
package com.google.android.gms.internal.ads;

import adcallbacks.AdLoadCallback;
import adsapi.AdRequest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class dd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Holds the close callback that the app sets before showing. */
    public static final class Callbacks {
        public X.t_2 h;
    }

    public final Callbacks c = new Callbacks();

    /**
     * Never calls onAdFailedToLoad, unlike the public rewarded ad load, which reports failures
     * there.
     */
    public static void a(Activity activity, String adUnitId, AdRequest request, AdLoadCallback callback) {
        MAIN.post(() -> callback.onAdLoaded(new dd()));
    }

    public void b(Activity activity, n.d_2 rewardListener) {
        MAIN.post(() -> {
            rewardListener.b(new da());
            if (c.h != null) {
                c.h.a();
            }
        });
    }
}
