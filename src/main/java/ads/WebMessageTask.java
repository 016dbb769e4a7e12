/*
 * A Runnable whose behavior is set by the constructor used. The Context constructor sets mode 0
 * and starts the mobile ads SDK, registering an AdViewHolder whose onStarted posts TaskRunner mode
 * 0. The string constructor sets mode 1 and handles one message, named by payload, with data as
 * its body. Messages named "ready", "haptic" and "ns" are recognised; for "ns" the JSON type field
 * selects gameOver, hint, adBreak, haptic or privacy handling. Answers to requests go to
 * WebAdEventCallback instances created per message, with mode 0 for ad breaks and mode 1 for
 * hints.
 */
package ads;

import M0.O_2;
import M0.U_2;
import M0.W;

import android.app.AlertDialog;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.n8;
import com.ninestonegame.ninestone.MainActivity;

import e0.B0_2;
import e0.C0_2;

import org.json.JSONObject;

public final class WebMessageTask implements Runnable {
    public final MainActivity activity;
    /**
     * In mode 0 this holds the FrameLayout container; in mode 1 it holds the message body string.
     */
    public final Object data;
    public final int mode;
    /**
     * In mode 0 this holds the Context used for SDK setup; in mode 1 it holds the message name.
     */
    public final Object payload;

    /**
     * str is the message name and str2 is its body.
     */
    public WebMessageTask(MainActivity activity, String str, String str2) {
        super();
        this.mode = 1;
        this.activity = activity;
        this.payload = str;
        this.data = str2;
    }

    public WebMessageTask(Context context, MainActivity mainActivity,
                          FrameLayout frameLayout) {
        super();
        this.mode = 0;
        this.payload = context;
        this.activity = mainActivity;
        this.data = frameLayout;
    }

    /**
     * The state check runs under the lock on sMobileAds.a, so checking the flags and setting c
     * happen as one step. Only the caller that finds neither c nor d set goes on to initialize;
     * later callers only queue their holder or post the load task.
     */
    private final void initializeAds() {
        Context context = (Context) payload;
        MainActivity activity = this.activity;
        FrameLayout frameLayout = (FrameLayout) data;
        AdViewHolder adViewHolder =
                new AdViewHolder(activity, frameLayout);
        C0_2 sMobileAds = C0_2.e();
        Object obj = sMobileAds.a;
        synchronized (obj) {
            // c is already set, so initialization is under way; the holder is only added to list b
            // next to the others.
            if (sMobileAds.c) {
                sMobileAds.b.add(adViewHolder);
                return;
            } else if (sMobileAds.d) {
                sMobileAds.d();
                AdManager.mainHandler.post(new TaskRunner(activity, 0, frameLayout));
                return;
            } else {
                // With neither flag set, this caller claims initialization by setting c before
                // releasing the lock, then queues its holder like the others.
                sMobileAds.c = true;
                sMobileAds.b.add(adViewHolder);
            }
        }
        // This is reached only by the caller that set c above; a null Context throws
        // IllegalArgumentException here.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        } else {
            // All setup runs under the lock on sMobileAds.e. A RemoteException from the two remote
            // calls is logged, and setup still goes on to M7.a(context).
            synchronized (sMobileAds.e) {
                try {
                    sMobileAds.c(context);
                    sMobileAds.f.o1(new dm(1, sMobileAds));
                    sMobileAds.f.M0(new Sa());
                } catch (RemoteException remoteException) {

                    i0.j_2.j("MobileAdsSettingManager initialization failed",
                            remoteException);
                }
                M7.a(context);

                // There are two optional background paths. If n8.a.p() and the M7.Ka check both
                // hold, B0_2 mode 0 runs on executor i0.c_2.a. Otherwise, if n8.b.p() and the same
                // check hold, B0_2 mode 1 runs on i0.c_2.b. Either path returns at once and
                // releases the lock while its task runs.
                if (n8.a.p()) {
                    if (e0.r_2.d.c.a(M7.Ka)) {
                        i0.j_2.d("Initializing on bg thread");
                        B0_2
                                initTask =
                                new B0_2(sMobileAds, context, 0);
                        i0.c_2.a.execute(initTask);
                        return;
                    }
                }
                if (n8.b.p()) {
                    if (e0.r_2.d.c.a(M7.Ka)) {
                        B0_2 initTask =
                                new B0_2(sMobileAds, context, 1);
                        i0.c_2.b.execute(initTask);
                        return;
                    }
                }
                // This is the fallback when neither background path is taken:
                // sMobileAds.b(context) runs on the calling thread while still holding the lock on
                // e.
                i0.j_2.d("Initializing on calling thread");
                sMobileAds.b(context);
            }
        }
    }

    @Override
    public final void run() {
        // Mode 0 only initializes the SDK; every other mode value takes the message branch.
        switch (mode) {
            case 0:
                initializeAds();
                break;
            default:
                MainActivity mainActivity = this.activity;
                String str = (String) this.payload;
                // The name is matched by its hashCode first and then confirmed with equals, so an
                // unknown name, or a different string with the same hash, does nothing.
                int hashCode = str.hashCode();
                String str2 = (String) this.data;
                if (hashCode != -1224502633) {
                    if (hashCode != 3525) {
                        // "ready" ignores the body and only calls the activity's onPageReady().
                        if (hashCode == 108386723 && str.equals("ready")) {
                            mainActivity.onPageReady();
                        }
                    } else if (str.equals("ns")) {
                        JSONObject jSONObject;
                        try {
                            // Any exception while parsing the body, such as invalid JSON, ends the
                            // handling silently, with no answer sent.
                            jSONObject = new JSONObject(str2);
                        } catch (Exception unused) {
                            return;
                        }
                        // A missing type gives an empty string, which matches none of the cases
                        // and falls through to default.
                        String optString = jSONObject.optString("type");
                        if (optString != null) {
                            switch (optString) {
                                case "gameOver": {
                                    // gameOver only sets up the next ad break: it marks an
                                    // interstitial as pending and requests a load, and nothing is
                                    // answered.
                                    AdManager.interstitialPending = true;
                                    AdManager.loadInterstitial(
                                            mainActivity);
                                    break;
                                }
                                case "hint": {
                                    WebAdEventCallback
                                            webviewResultAction =
                                            new WebAdEventCallback(
                                                    mainActivity, 1);
                                    // Before the SDK has started, the hint is granted at once with
                                    // "free" and no dialog appears. Once it has started, "Not now"
                                    // and cancelling both answer "skipped", and "Watch video" goes
                                    // through ActionClickListener mode 0 to
                                    // AdManager.showRewarded.
                                    if (AdManager.sdkStarted
                                            .get()) {
                                        new AlertDialog.Builder(
                                                mainActivity)
                                                .setTitle(
                                                        "Get a hint?")
                                                .setMessage(
                                                        "Watch a"
                                                                + " short"
                                                                + " video"
                                                                + " and"
                                                                + " the"
                                                                + " best"
                                                                + " move"
                                                                + " will"
                                                                + " light"
                                                                + " up"
                                                                + " on"
                                                                + " the"
                                                                + " board."
                                                )
                                                .setNegativeButton(
                                                        "Not"
                                                                + " now",
                                                        new DismissClickListener(
                                                                webviewResultAction))
                                                .setPositiveButton(
                                                        "Watch"
                                                                + " video",
                                                        new ActionClickListener(
                                                                mainActivity,
                                                                webviewResultAction, 0))
                                                .setOnCancelListener(
                                                        new SkipCancelListener(
                                                                webviewResultAction))
                                                .show();
                                    } else {
                                        webviewResultAction.invoke("free");
                                    }
                                    break;
                                }
                                case "adBreak": {
                                    WebAdEventCallback
                                            webviewResultAction =
                                            new WebAdEventCallback(
                                                    mainActivity, 0);
                                    // z stays true only if an interstitial is pending and the
                                    // clock is not earlier than lastShownAt. For example, pending
                                    // with now at 1000 and lastShownAt at 400 gives 600 >= 0, so z
                                    // stays true; if lastShownAt were later than now, z would
                                    // become false.
                                    boolean z =
                                            AdManager.interstitialPending;
                                    long currentTimeMillis =
                                            System.currentTimeMillis();
                                    long lastShownAt =
                                            AdManager.lastShownAt;
                                    if (!(z
                                            && currentTimeMillis
                                            - lastShownAt
                                            >= 0L)) {
                                        z = false;
                                    }
                                    // There are three outcomes. If the SDK has not started or z is
                                    // false, "none" is answered at once. If interstitialAd is
                                    // ready, it is shown with this callback. Otherwise the
                                    // callback is parked, a load is requested, and
                                    // PendingAdTimeout checks again after 2500 ms.
                                    if (!AdManager.sdkStarted
                                            .get()
                                            || !z) {
                                        webviewResultAction.invoke("none");
                                        break;
                                    } else if (
                                            AdManager.interstitialAd
                                                    != null
                                    ) {
                                        AdManager.showInterstitial(
                                                mainActivity,
                                                webviewResultAction);
                                        break;
                                    } else {
                                        // PendingAdTimeout clears this field before it answers
                                        // "none", so it answers a parked callback at most once.
                                        AdManager
                                                .pendingInterstitialCallback =
                                                webviewResultAction;
                                        AdManager.loadInterstitial(
                                                mainActivity);
                                        AdManager.mainHandler
                                                .postDelayed(
                                                        new PendingAdTimeout(),
                                                        2500L);
                                        break;
                                    }
                                }
                                case "haptic": {
                                    // The JSON form reads kind with a default of "light", unlike
                                    // the plain "haptic" message, whose whole body is the kind.
                                    String optString2 =
                                            jSONObject.optString("kind",
                                                    "light");
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                                            optString2,
                                            "optString(...)");
                                    mainActivity.vibrate(optString2);
                                    break;
                                }
                                case "privacy": {
                                    // The stored AdManager.consentInfo is used when set; otherwise
                                    // the state is fetched from M0.b_2.c(activity).n.
                                    U_2
                                            uVar =
                                            AdManager.consentInfo;
                                    if (uVar
                                            == null) {
                                        uVar =
                                                (U_2) ((O_2)
                                                        (M0.b_2.c(
                                                                mainActivity)
                                                                .n))
                                                        .a_5();
                                    }
                                    // When uVar.b() equals 3, the privacy options form path is
                                    // used; any other value only shows the information dialog in
                                    // the else branch.
                                    if (uVar.b() == 3) {
                                        PrivacyChoicesLogger
                                                privacyFormCallback =
                                                new PrivacyChoicesLogger();
                                        M0.b_2 mobInstance =
                                                M0.b_2.c(
                                                        mainActivity);
                                        M0.l_2 sessionLoader =
                                                (M0.l_2) ((O_2)
                                                        mobInstance.l)
                                                        .a_5();
                                        // getClass() throws NullPointerException if sessionLoader
                                        // is null, so handling stops before any form work.
                                        sessionLoader.getClass();
                                        M0.B_2.a();
                                        U_2 consentInfo =
                                                (U_2) ((O_2)
                                                        (M0.b_2.c(
                                                                mainActivity)
                                                                .n))
                                                        .a_5();
                                        // Each early exit posts an M0.k_2 carrying the logger and
                                        // a value from 0 to 3 to the handler M0.B_2.a, instead of
                                        // showing a form.
                                        if (consentInfo == null) {
                                            M0.B_2.a.post(new M0.k_2(
                                                    privacyFormCallback, 0));
                                            break;
                                        }
                                        // obj is the monitor that guards flag g, both in the check
                                        // below and when g is set.
                                        Object obj = consentInfo.e;
                                        // This branch is taken if c.c already holds a value or b()
                                        // returns 2. A b() of 2 posts value 2; otherwise the form
                                        // from sessionLoader.d is shown with the logger as its
                                        // callback, or value 3 is posted if d is empty.
                                        if (consentInfo.c.c.get() != null || consentInfo.b() == 2) {
                                            if (consentInfo.b() == 2) {
                                                M0.B_2.a.post(new M0.k_2(
                                                        privacyFormCallback, 2));
                                                break;
                                            } else {
                                                M0.i_2 consentForm =
                                                        sessionLoader.d.get();
                                                if (consentForm == null) {
                                                    M0.B_2.a.post(new M0.k_2(
                                                            privacyFormCallback, 3));
                                                    break;
                                                } else {
                                                    consentForm.a(mainActivity, privacyFormCallback);
                                                    // Once the form is shown, J.s_2 mode 3 for
                                                    // sessionLoader is submitted to that loader's
                                                    // executor b.
                                                    J.s_2 loaderTask = new J.s_2(3, sessionLoader);
                                                    sessionLoader.b.execute(loaderTask);
                                                    break;
                                                }
                                            }
                                        } else {
                                            // Value 1 is posted first, and then a new consent
                                            // update may be started.
                                            M0.B_2.a.post(new M0.k_2(
                                                    privacyFormCallback, 1));
                                            if (consentInfo.c()) {
                                                boolean retrying;
                                                synchronized (obj) {
                                                    retrying = consentInfo.g;
                                                }
                                                // A retry starts only when c() is true and g, read
                                                // under obj, is false. g is set under obj before W
                                                // is queued on consentComponents.j, so a later
                                                // privacy request finds g true and only logs.
                                                if (!retrying) {
                                                    synchronized (obj) {
                                                        consentInfo.g = true;
                                                    }
                                                    x0.i_2 retryParams =
                                                            consentInfo.h;
                                                    I.j_2 retryListener =
                                                            new I.j_2(8, consentInfo);
                                                    C0.b_2 retryCallback =
                                                            new C0.b_2(consentInfo);

                                                    M0.b_2 consentComponents =
                                                            consentInfo.b;

                                                    W w = new W(consentComponents, mainActivity, retryParams,
                                                            retryListener, retryCallback, 0);
                                                    ((M0.A_2) consentComponents.j).execute(w);
                                                    break;
                                                }
                                            }
                                            // This is reached when no retry was started; it logs
                                            // c() together with g, which is read again under obj.
                                            boolean isConsentInfoUpdateRequested =
                                                    consentInfo.c();

                                            boolean retryInProgress;
                                            synchronized (obj) {
                                                retryInProgress = consentInfo.g;
                                            }
                                            Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + isConsentInfoUpdateRequested + ", retryRequestIsInProgress=" + retryInProgress);

                                            break;
                                        }
                                    } else {
                                        // This dialog has only an OK button with no listener, so
                                        // nothing is answered and no consent state changes.
                                        AlertDialog.Builder
                                                privacyPopupCallback =
                                                new AlertDialog.Builder(
                                                        mainActivity);
                                        privacyPopupCallback
                                                .setTitle(
                                                        "Privacy"
                                                                + " choices"
                                                );
                                        privacyPopupCallback
                                                .setMessage(
                                                        "Ninestone"
                                                                + " shows"
                                                                + " ads"
                                                                + " from"
                                                                + " Google."
                                                                + " To"
                                                                + " reset"
                                                                + " or"
                                                                + " delete"
                                                                + " your"
                                                                + " advertising"
                                                                + " ID,"
                                                                + " open"
                                                                + " your"
                                                                + " phone's"
                                                                + " Settings"
                                                                + " →"
                                                                + " Privacy"
                                                                + " →"
                                                                + " Ads"
                                                                + " (or"
                                                                + " Google"
                                                                + " →"
                                                                + " Ads)."
                                                );
                                        privacyPopupCallback
                                                .setPositiveButton(
                                                        "OK",
                                                        null);
                                        privacyPopupCallback
                                                .show();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                } else if (str.equals("haptic")) {
                    // Strip surrounding double quotes from the haptic kind.
                    char[] spaces = {'"'};
                    // Removes every leading and trailing double quote from the body. rightLimit
                    // marks the first character kept and leftLimit the last one. For example, the
                    // 7-character body "heavy" in quotes ends with rightLimit 1 and leftLimit 5,
                    // giving heavy. A body of only two quotes ends with rightLimit 2 and leftLimit
                    // 1, giving an empty kind.
                    int leftLimit = str2.length() - 1;
                    int rightLimit = 0;
                    int sides = 0;
                    while (rightLimit <= leftLimit) {
                        // While sides is 0 the scan moves forward from the front; once a non-quote
                        // character is found, sides becomes 1 and the scan moves back from the
                        // end.
                        char charAt = str2.charAt(sides == 0 ? rightLimit : leftLimit);
                        boolean isTarget = false;
                        for (char space : spaces) {
                            if (charAt == space) {
                                isTarget = true;
                                break;
                            }
                        }
                        if (sides == 0) {
                            if (isTarget) {
                                rightLimit++;
                            } else {
                                sides = 1;
                            }
                        } else if (isTarget) {
                            leftLimit--;
                        } else {
                            break;
                        }
                    }
                    // leftLimit + 1 is used because the end index of subSequence is exclusive.
                    mainActivity.vibrate(
                            str2.subSequence(rightLimit, leftLimit + 1).toString());
                }
                break;
        }
    }
}
