/*
 * Routes the WebView's navigation and resource loads. Pages on the appassets.androidplatform.net
 * host stay in the WebView, other navigations go to an external ACTION_VIEW activity, and https
 * requests that fit a path matcher are served from the app's assets. shouldInterceptRequest tries
 * the matchers in order and answers from the first whose authority and prefix fit; a null return
 * lets the WebView load the request itself. A crashed render process recreates the activity.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ninestonegame.ninestone.MainActivity;

import config.RequestConfig;

import assetloader.PathMatcher;
import assetloader.PathHandler;

import assetio.AssetPathHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

public final class AssetWebViewClient extends WebViewClient {
    public final RequestConfig handlers;
    public final MainActivity activity;

    public AssetWebViewClient(RequestConfig requestConfig, MainActivity mainActivity) {
        this.handlers = requestConfig;
        this.activity = mainActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(renderProcessGoneDetail, "detail");
        // Recreating the activity builds a fresh WebView; returning true tells the system the loss
        // was handled, so the app is not killed.
        this.activity.recreate();
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // The asset host loads in place; any other URL is offered to an external app and the
        // WebView does not navigate.
        if (Intrinsics.areEqual(webResourceRequest.getUrl().getHost(), "appassets.androidplatform.net")) {
            return false;
        }
        // If no app can open the link the exception is swallowed, and returning true still cancels
        // the navigation.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, webResourceRequest.getUrl()));
        } catch (ActivityNotFoundException unused) {
        }
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        // Matchers are tried in list order, and the first one that fits returns at once.
        Iterator it = this.handlers.pathMatchers.iterator();
        while (it.hasNext()) {
            PathHandler pathHandler = null;
            PathMatcher pathMatcher = (PathMatcher) it.next();
            String str = pathMatcher.prefix;
            // Only https requests to the matcher's authority under its path prefix are served.
            if (!url.getScheme().equals("http") && ((url.getScheme().equals("http") || url.getScheme().equals("https")) && url.getAuthority().equals(pathMatcher.authority) && url.getPath().startsWith(str))) {
                pathHandler = pathMatcher.handler;
            }
            if (pathHandler != null) {
                // Strips the prefix: with prefix /assets and path /assets/img/a.png the remainder
                // is /img/a.png.
                String replaceFirst = url.getPath().replaceFirst(str, "");
                try {
                    AssetPathHandler assetPathHandler = pathHandler.assetHandler;
                    String str2 = replaceFirst;
                    // A leading slash is dropped unless it is the only character, so /img/a.png
                    // becomes img/a.png.
                    if (str2.length() > 1 && str2.charAt(0) == '/') {
                        str2 = str2.substring(1);
                    }
                    InputStream open = assetPathHandler.context.getAssets().open(str2, AssetManager.ACCESS_STREAMING);
                    // .svgz files are gzip-compressed and are unwrapped before they are served.
                    if (str2.endsWith(".svgz")) {
                        open = new GZIPInputStream(open);
                    }
                    // The MIME type is guessed from the remainder before its slash was dropped.
                    String guessMimeType = AssetPathHandler.guessMimeType(replaceFirst);
                    return new WebResourceResponse(guessMimeType, null, open);
                } catch (IOException e) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: " + replaceFirst, e);
                    return new WebResourceResponse(null, null, null);
                }
            }
        }
        return null;
    }
}
