/*
 * Load result handler that clears AdManager.appOpenLoading on either outcome. On failure it logs
 * the error's c field; on success it stores the ad in AdManager.appOpenAd and records the arrival
 * time in appOpenLoadedAt.
 */
package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.i6;

public final class AppOpenAdLoader extends Z.a_2 {
    public AppOpenAdLoader() {
        super();
    }

    @Override
    public final void b(final X.k_2 adError) {
        AdManager.appOpenLoading = false;

        Log.d("Ninestone ads", "no app-open ad: " + adError.c);
    }

    @Override
    public final void d(Object ad) {
        i6 loadedAd = (i6) ad;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadedAd, "ad");
        AdManager.appOpenLoading = false;

        AdManager.appOpenAd = loadedAd;
        AdManager.appOpenLoadedAt = System.currentTimeMillis();
    }
}
