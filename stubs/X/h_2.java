// Stand-in for the ads service (Google Mobile Ads): a banner view. A load answers the listener
// that the banner loaded, on the main looper, and shows a plain grey box of the ad size.
package X;

import adsapi.AdRequest;
import adsapi.ConsentLoader;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public final class h_2 extends ConsentLoader {
    private g_2 size = g_2.i;
    private c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 size) {
        this.size = size;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Never reports a failed load through c, unlike the public banner view, which can fail to
     * load.
     */
    public void b(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth(Math.round(size.width * density));
            setMinimumHeight(Math.round(size.height * density));
            setBackgroundColor(Color.LTGRAY);
            if (listener != null) {
                listener.i();
            }
        });
    }
}
