/*
 * Tests the update prompt against an HttpServer on the loopback address that always replies with
 * the body field, so each step can change the answer without a restart. check() runs a TaskRunner
 * with the ninestone_updates preferences and returns the dialog it left. One test walks a newer
 * version through its three buttons and the skip rule. The other must see nothing for bad bodies
 * and for a stopped server.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The update check against a version file served on this machine. */
public class UpdateCheckTest extends AppTestBase {
    private HttpServer server;
    /**
     * Volatile because the server's own thread reads it on each request while the test thread
     * replaces it between checks.
     */
    private volatile String body;

    /** The version file is served on this machine from before the start, which checks too. */
    @Before
    public void startServer() throws IOException {
        body = "{}";
        // Port 0 lets the system pick a free port, which is read back below from getAddress; a
        // backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("ninestone.update.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/android-version.json");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("ninestone_updates", 0);
    }

    /** Runs the check as the start does, and answers the dialog it shows, if any. */
    private AlertDialog check() {
        // Clears the recorded dialogs so that a check showing nothing returns null rather than a
        // dialog from an earlier step.
        ShadowAlertDialog.reset();
        new TaskRunner(prefs(), activity).run();
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newerVersionIsOfferedAndEachButtonDoesItsPart() {
        launch();
        // The expected message joins the versionName and the notes with a blank line between them.
        body = "{\"versionCode\":5,\"versionName\":\"2.1\",\"notes\":\"Bug fixes\",\"url\":\"https://example.org/get\"}";
        AlertDialog dialog = check();
        assertEquals("Update available", shadowOf(dialog).getTitle().toString());
        assertEquals("Ninestone 2.1 is ready to download.\n\nBug fixes",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/get", opened.getDataString());

        check().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().contains("skipped"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        check().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, prefs().getInt("skipped", 0));
        // With skipped at 5, a body still at versionCode 5 shows nothing, while versionCode 6 is
        // above the skip and is offered again.
        assertNull(check());
        body = "{\"versionCode\":6}";
        assertTrue(check() != null);
    }

    @Test
    public void nothingIsShownForAnOldOrMissingVersionABadBodyOrNoServer() {
        launch();
        body = "{\"versionName\":\"9\"}";
        assertNull(check());
        body = "{\"versionCode\":3}";
        assertNull(check());
        body = "not json";
        assertNull(check());
        // With the server stopped the request cannot connect, and that failure must neither show a
        // dialog nor finish the activity.
        server.stop(0);
        assertNull(check());
        assertFalse(activity.isFinishing());
    }
}
