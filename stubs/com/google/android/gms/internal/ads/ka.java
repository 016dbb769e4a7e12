// Stand-in for the ads service (Google Mobile Ads): an interstitial ad. Showing opens nothing and
// reports the ad closed, on the main looper, to the callback set through c.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import client.FullScreenContentStub;
import interstitial.InterstitialAdWrapper;

public final class ka extends InterstitialAdWrapper {
    public final FullScreenContentStub c = new FullScreenContentStub();

    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c.callback != null) {
                c.callback.closed();
            }
        });
    }
}
