/*
 * Hosts the game page in a full-screen WebView with a hidden banner container laid over its bottom
 * edge. The app serves the page's own requests from packaged assets through AssetWebViewClient,
 * and JsBridge, registered as "Bridge", carries the page's messages back to this activity.
 * onCreate builds the views, holds drawing until the start gate lets go, loads the page, and posts
 * the rest of the start to the main handler. The consent step, the ads and the update check follow
 * in runDeferredAction. The ad state lives in AdManager's static fields, which onStart reads and
 * sets to show a held app-open ad when the app returns from the background.
 */
package com.ninestonegame.ninestone;

import ads.AdDismissCallback;
import ads.AdLoadGate;
import ads.AdManager;
import ads.AssetWebViewClient;
import ads.ConsentFlow;
import ads.InsetsReducer;
import ads.JsBridge;
import ads.MainActivityTask;
import ads.TaskRunner;
import ads.UnitResultAction;

import android.app.Activity;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import assetio.AssetPathHandler;
import assetloader.PathHandler;
import assetloader.PathMatcher;

import com.google.android.gms.internal.ads.i6;

import config.RequestConfig;

import consent.ConsentInfo;

/** The one screen: the game page in a full-screen WebView, with a banner container at the bottom. */
public class MainActivity extends Activity {
    /**
     * The host and the /assets/ prefix match the PathMatcher that onCreate registers, so loading
     * this URL goes to AssetPathHandler and not to the network.
     */
    static final String PAGE = "https://appassets.androidplatform.net/assets/index.html";

    /**
     * Other code reads it directly; the tests use it to find the bridge and the last script that
     * was evaluated.
     */
    public WebView web;
    /** The page said "ready". */
    public boolean pageReady;
    public final androidx.activity.Observers h = new androidx.activity.Observers();
    /**
     * Starts as GONE and is handed to ConsentFlow and AdManager.initAds, which put the banner into
     * it.
     */
    private FrameLayout bannerContainer;
    /**
     * Set in onStop and cleared at the end of every onStart, so onStart can tell a return from the
     * background apart from the first start.
     */
    private boolean stopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        web = new WebView(this);
        // The page and the Bridge interface both need JavaScript; DOM storage lets the page keep
        // its web storage.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.addJavascriptInterface(new JsBridge(this), "Bridge");
        // The path matchers in this config decide which requests AssetWebViewClient answers
        // itself; other schemes and hosts fall through to the WebView.
        RequestConfig handlers = new RequestConfig(1);
        handlers.pathMatchers.add(new PathMatcher("appassets.androidplatform.net", "/assets/",
                new PathHandler(new AssetPathHandler(this))));
        web.setWebViewClient(new AssetWebViewClient(handlers, this));
        root.addView(web, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Both children share one FrameLayout, so the WRAP_CONTENT banner at Gravity.BOTTOM covers
        // the bottom of the WebView instead of shrinking it.
        bannerContainer = new FrameLayout(this);
        bannerContainer.setVisibility(View.GONE);
        root.addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Wired by hand: ViewCompat's own call needs androidx.core's R, which this build does not make.
        InsetsReducer insetsListener = new InsetsReducer(0);
        // The insets are converted to WindowInsetsCompat and back around InsetsReducer, which pads
        // the root by the system bars; a 24 px status bar and a 48 px navigation bar give padding
        // 24 at the top and 48 at the bottom.
        root.setOnApplyWindowInsetsListener((view, insets) -> insetsListener.onApplyWindowInsets(view,
                WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
        setContentView(root);
        // The start screen stays until the page says "ready".
        AdLoadGate keepStartScreen = new AdLoadGate(this);
        // Returning false cancels the current draw, so the start screen stays up. When the gate no
        // longer holds, the listener removes itself before it lets the frame through, so the check
        // stops running on every later frame.
        root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepStartScreen.a()) {
                    return false;
                }
                root.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        // The page loads only after the client and the bridge are set, so its first request
        // already goes through the asset handler and its script can find Bridge.
        web.loadUrl(PAGE);
        // Posting this, instead of running it here, lets onCreate return before the rest of the
        // start runs.
        AdManager.mainHandler.post(new MainActivityTask(this, 0));
    }

    /** The consent step, the ads and the update check. */
    public void runDeferredAction() {
        ConsentInfo consentInfo = (ConsentInfo) ((M0.O_2) M0.b_2.c(this).n).a_5();
        // Kept in a static field, so code outside this activity reaches the same consent instance.
        AdManager.consentInfo = consentInfo;
        ConsentFlow consentFlow = new ConsentFlow(this, bannerContainer);
        // consentFlow fills both listener slots. initAds then runs at once, whatever the consent
        // outcome; StartTest shows that a second start leaves the ad settings untouched.
        consentInfo.requestUpdate(this, new x0.i_2(), consentFlow, consentFlow);
        AdManager.initAds(this, bannerContainer, false);
        // Runs on its own thread with its own private preferences file, so the update check cannot
        // hold up the main thread.
        new Thread(new TaskRunner(getSharedPreferences("ninestone_updates", MODE_PRIVATE), this)).start();
    }

    /** The page is ready. */
    public void onPageReady() {
        pageReady = true;
    }

    /** A short vibration; "heavy" is longer and stronger, any other kind is "light". */
    public void vibrate(String kind) {
        Vibrator vibrator = getSystemService(Vibrator.class);
        // A missing vibrator service means nothing happens.
        if (vibrator == null) {
            return;
        }
        // A null or unknown kind is light, because the equals call is made on the literal. Heavy
        // lasts 40 ms at amplitude 255; light lasts 15 ms at 120.
        boolean heavy = "heavy".equals(kind);
        vibrator.vibrate(VibrationEffect.createOneShot(heavy ? 40 : 15, heavy ? 255 : 120));
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back to the front: an app-open ad shows when one is held and no other ad shows.
        i6 appOpenAd = AdManager.appOpenAd;
        // The ad shows only on a return after onStop, only when one is held, and only when no
        // other ad is up. The field is cleared before show, so each held ad shows at most once,
        // and adShowing stays true until AdDismissCallback runs.
        if (stopped && appOpenAd != null && !AdManager.adShowing) {
            AdManager.appOpenAd = null;
            AdManager.adShowing = true;
            appOpenAd.show(this, new AdDismissCallback(new UnitResultAction(), this));
        }
        stopped = false;
    }
}
