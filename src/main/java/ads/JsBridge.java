/*
 * Exposes post to the page's JavaScript; each name and body are handed to a WebMessageTask on the
 * UI thread, because JavascriptInterface methods are called on a WebView background thread.
 */
package ads;

import android.webkit.JavascriptInterface;

import com.ninestonegame.ninestone.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JsBridge {
    public final MainActivity activity;

    public JsBridge(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @JavascriptInterface
    public final void post(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "body");
        this.activity.runOnUiThread(new WebMessageTask(this.activity, str, str2));
    }
}
