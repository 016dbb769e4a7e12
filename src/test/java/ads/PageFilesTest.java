/*
 * Calls the WebView client that MainActivity installed directly, with hand-made requests, to check
 * how the page's files are served. Assets come back with their mime types, and a missing asset
 * gets an empty response. http and other hosts fall through to the WebView, links leaving the app
 * open a VIEW intent, and a lost renderer recreates the activity.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The page's files, served from the assets, and links that leave the app. */
public class PageFilesTest extends AppTestBase {
    private static WebResourceRequest request(String url) {
        // A main-frame GET with a gesture and no headers, enough for every branch tested here.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private AssetWebViewClient client() {
        return (AssetWebViewClient) shadowOf(activity.web).getWebViewClient();
    }

    private WebResourceResponse fetch(String url) {
        return client().shouldInterceptRequest(activity.web, request(url));
    }

    private static String text(WebResourceResponse response) throws IOException {
        // Reads the whole stream as UTF-8.
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void assetsAreServedWithTheirType() throws IOException {
        launch();
        WebResourceResponse page = fetch("https://appassets.androidplatform.net/assets/index.html");
        assertEquals("text/html", page.getMimeType());
        assertTrue(text(page).contains("window.NS"));

        // The .svgz file is served as image/svg+xml, and its text begins with "<svg", so the data
        // is the unpacked XML.
        WebResourceResponse svgz = fetch("https://appassets.androidplatform.net/assets/stone.svgz");
        assertEquals("image/svg+xml", svgz.getMimeType());
        assertTrue(text(svgz).startsWith("<svg"));

        // A missing asset still gets a response, but with no type and no data, so the WebView
        // receives an empty answer instead of fetching the URL itself.
        WebResourceResponse missing = fetch("https://appassets.androidplatform.net/assets/none.js");
        assertNull(missing.getMimeType());
        assertNull(missing.getData());
    }

    @Test
    public void httpAndOtherHostsAreLeftToTheWebView() {
        launch();
        // Null leaves the WebView to load the request itself.
        assertNull(fetch("http://appassets.androidplatform.net/assets/index.html"));
        assertNull(fetch("https://example.org/assets/index.html"));
    }

    @Test
    public void outsideLinksOpenOutsideTheApp() {
        launch();
        // False lets the WebView navigate itself, so no activity starts.
        assertFalse(client().shouldOverrideUrlLoading(activity.web,
                request("https://appassets.androidplatform.net/assets/index.html")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // True means the app handled the link by starting a VIEW intent for the URL.
        assertTrue(client().shouldOverrideUrlLoading(activity.web, request("https://example.org/rules")));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/rules", opened.getDataString());
    }

    @Test
    public void lostRendererRecreatesTheActivity() {
        launch();
        // Returning true tells the WebView the app dealt with the loss; idling then runs the
        // recreation, so the controller holds a new activity.
        assertTrue(client().onRenderProcessGone(activity.web, new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        }));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
        assertNotSame(activity, controller.get());
    }
}
