// Stand-in for the ads service (Google Mobile Ads): an app-open ad load run on its executor.
package tasks;

import adsapi.AdRequest;
import android.app.Activity;
import com.google.android.gms.internal.ads.s6;

public final class AppOpenLoadTask implements Runnable {
    private final Activity activity;
    private final AdRequest request;
    private final Z.a_2 callback;

    public AppOpenLoadTask(Activity activity, AdRequest request, Z.a_2 callback, int kind) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new s6(activity, null, request.request, 3, callback).a();
    }
}
