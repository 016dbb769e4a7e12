/*
 * One listener class with two roles, picked by the constructor used. The three-argument
 * constructor sets mode 0, where only c and i act: c logs a failure and may schedule a retry, and
 * i marks the banner shown and reveals its container. The J3 constructor sets mode 1, where every
 * callback is forwarded to delegate under a private lock. Before forwarding, c and i also pass the
 * remote ad's view from source.i to source.c.u. In mode 1 delegate starts null, and events are
 * dropped until it is set.
 */
package ads;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.J3;
import com.ninestonegame.ninestone.MainActivity;

import e0.K_2;
import e0.w0_2;

// Mode 0 handles the banner's own events; mode 1 forwards events to a
// delegate listener under a lock.
public final class BannerAdListener extends X.c_2 {
    public final int mode;
    /**
     * In mode 0 this holds the FrameLayout banner container, which i casts back to reveal; in mode
     * 1 it is a fresh Object used only as a monitor.
     */
    public final Object lock;
    /**
     * Not final. In mode 0 it holds the MainActivity that is handed to the retry task. In mode 1
     * it starts null and is only read inside synchronized (lock).
     */
    public Object delegate;
    /**
     * In mode 0 this holds the X.h_2 views passed on to the retry task; in mode 1 it holds the J3
     * source that c and i read.
     */
    public final Object adResult;

    public BannerAdListener(
            FrameLayout container,
            MainActivity activity,
            X.h_2 views) {
        super();
        // The container, the activity and the views share the generic fields here, so every cast
        // in the mode 0 branches depends on this exact assignment.
        this.mode = 0;
        this.lock = container;
        this.delegate = activity;
        this.adResult = views;
    }

    @Override
    public void a() {
        // Mode 0 ignores this event, and mode 1 only forwards it; d, j and y follow the same
        // pattern.
        switch (mode) {
            case 1:
                synchronized (lock) {
                    X.c_2 delegate =
                            (X.c_2) this.delegate;
                    if (delegate != null) {
                        delegate.a();
                    }
                }
                break;
            default:

                break;
        }
    }

    @Override
    public final void c(final X.k_2 adError) {
        switch (mode) {
            case 0:
                Log.d("Ninestone ads", "no banner: " + adError.c);
                // A retry is scheduled only while no banner has ever been shown. Each failure
                // before the first success posts one TaskRunner with mode 2 that runs 60000 ms,
                // which is one minute, later.
                if (!AdManager.bannerShown) {
                    long retryDelayMs = 60000L;
                    AdManager.mainHandler.postDelayed(
                            new TaskRunner(
                                    (MainActivity) delegate,
                                    2, (X.h_2) adResult),
                            retryDelayMs
                    );
                }
                break;
            default:
                J3 source = (J3) adResult;
                A0.l_2 callbackTarget =
                        source.c;
                K_2 remoteAd =
                        source.i;
                // The view stays null if there is no remote ad or the remote call throws; the
                // RemoteException is logged and source.c.u still receives null, so the forwarding
                // below always happens.
                w0_2 adView = null;
                if (remoteAd != null) {
                    try {
                        adView =
                                remoteAd.o();
                    } catch (RemoteException pending) {
                        i0.j_2.k("#007 Could not call remote method.",
                                pending);
                    }
                }
                callbackTarget.u(adView);
                // The delegate is read and called while holding the lock, so the delegate's own
                // handler also runs under this lock.
                synchronized (lock) {
                    X.c_2 delegate2 =
                            (X.c_2) delegate;
                    if (delegate2 != null) {
                        delegate2.c(adError);
                    }
                }
                break;
        }
    }

    @Override
    public void d() {
        switch (mode) {
            case 1:
                synchronized (lock) {
                    X.c_2 delegate =
                            (X.c_2) this.delegate;
                    if (delegate != null) {
                        delegate.d();
                    }
                }
                break;
            default:

                break;
        }
    }

    @Override
    public final void i() {
        switch (mode) {
            case 0:
                // The log line is printed only for the first showing, because bannerShown stays
                // true afterwards; the flag also stops any further retry scheduling in c.
                if (!AdManager.bannerShown) {
                    Log.d("Ninestone ads", "banner showing");
                }
                AdManager.bannerShown = true;
                ((FrameLayout) lock).setVisibility(
                        View.VISIBLE);
                break;
            default:
                J3 source = (J3) adResult;
                A0.l_2 callbackTarget =
                        source.c;
                K_2 remoteAd =
                        source.i;
                w0_2 adView = null;
                if (remoteAd != null) {
                    try {
                        adView =
                                remoteAd.o();
                    } catch (RemoteException pending) {
                        i0.j_2.k("#007 Could not call remote method.",
                                pending);
                    }
                }
                callbackTarget.u(adView);
                synchronized (lock) {
                    X.c_2 delegate2 =
                            (X.c_2) delegate;
                    if (delegate2 != null) {
                        delegate2.i();
                    }
                }
                break;
        }
    }

    @Override
    public void j() {
        switch (mode) {
            case 1:
                synchronized (lock) {
                    X.c_2 delegate =
                            (X.c_2) this.delegate;
                    if (delegate != null) {
                        delegate.j();
                    }
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void y() {
        switch (mode) {
            case 1:
                synchronized (lock) {
                    X.c_2 delegate =
                            (X.c_2) this.delegate;
                    if (delegate != null) {
                        delegate.y();
                    }
                }
                break;
            default:

                break;
        }
    }

    /**
     * delegate is not set by this constructor, so it stays null until it is assigned from outside.
     */
    public BannerAdListener(J3 source) {
        super();
        this.mode = 1;
        this.adResult = source;
        this.lock = new Object();
    }
}
