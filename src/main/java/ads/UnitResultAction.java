package ads;

import android.os.Handler;

// Callback that does nothing and returns Unit.
public final class UnitResultAction implements f1.a_2 {
    /**
     * Fills a place that needs a no-argument action where nothing should happen.
     */
    @Override
    public final Object a() {
        Handler handler = AdManager.mainHandler;
        return W0.e_2.c;
    }
}
