// Stand-in for the ads service (Google Mobile Ads): the start manager. b(Context) marks the
// service started, then tells each waiting listener once and empties the waiting list.
package e0;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.dm;
import java.util.ArrayList;

public final class C0_2 {
    private static final C0_2 INSTANCE = new C0_2();

    /** The settings manager: it takes the start listener and the adapter source. */
    public static final class Settings {
        public void o1(dm listener) throws RemoteException {
        }

        public void M0(Sa adapters) throws RemoteException {
        }
    }

    public final Object a = new Object();
    public final ArrayList<StartListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;

    public static C0_2 e() {
        return INSTANCE;
    }

    /** Makes the settings manager for this context, once. */
    public void c(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    public void b(Context context) {
        ArrayList<StartListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (StartListener listener : waiting) {
            listener.onStarted();
        }
    }

    /** The start status: whether the service has started. */
    public boolean d() {
        return d;
    }
}
