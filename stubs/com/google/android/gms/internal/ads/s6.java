// Stand-in for the ads service (Google Mobile Ads): an app-open ad request. a() loads and answers
// the callback with a loaded ad on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class s6 {
    private final Z.a_2 callback;

    public s6(Activity activity, String adUnitId, Object request, int orientation, Z.a_2 callback) {
        this.callback = callback;
    }

    /**
     * Never reports a failure through b, unlike the public load.
     */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new i6()));
    }
}
