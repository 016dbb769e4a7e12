/*
 * Sends an ad result word to the page by running JavaScript in MainActivity's WebView. Kind 0
 * calls NS._ad and any other kind calls NS._rw, each only when window.NS exists. The word is
 * placed inside single quotes as it is, and the shown callers pass "none", "shown" or "free".
 */
package ads;

import android.webkit.WebView;

import com.ninestonegame.ninestone.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebAdEventCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public WebAdEventCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                WebView webView = mainActivity.web;
                // An unset web field raises Kotlin's uninitialized-property exception instead of
                // dropping the event.
                if (webView != null) {
                    // Example: invoke("none") with kind 0 runs window.NS && NS._ad('none'); the &&
                    // skips the call when the page has not defined NS.
                    webView.evaluateJavascript("window.NS && NS._ad('" + str + "')", null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("web");
                    throw null;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                WebView webView2 = mainActivity.web;
                if (webView2 != null) {
                    webView2.evaluateJavascript("window.NS && NS._rw('" + str + "')", null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("web");
                    throw null;
                }
        }
        return unit;
    }
}
