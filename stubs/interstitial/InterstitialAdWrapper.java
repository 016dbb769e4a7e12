// Stand-in for the ads service (Google Mobile Ads): an interstitial ad. A load answers with a
// loaded ad on the main looper.
package interstitial;

import adcallbacks.AdLoadCallback;
import adsapi.AdRequest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.ads.ka;

public abstract class InterstitialAdWrapper {
    /**
     * Always reports a loaded ad, where Google Mobile Ads can report failure.
     */
    public static void load(Activity activity, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ka()));
    }

    public abstract void show(Activity activity);
}
