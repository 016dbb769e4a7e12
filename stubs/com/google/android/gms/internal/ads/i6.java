// Stand-in for the ads service (Google Mobile Ads): an app-open ad. Showing opens nothing and
// reports the ad closed on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class i6 {
    public void show(Activity activity, X.t_2 callback) {
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
