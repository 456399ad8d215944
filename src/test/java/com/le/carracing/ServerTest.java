package com.le.carracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    private final CarRacing activity = Robolectric.buildActivity(CarRacing.class).create().get();
    private final Server server = new Server(activity, activity, 1, new RelativeLayout(activity));

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadGivesTheBodyOnlyForStatus200() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler serves every path. Only /app.php gets 200, and everything else gets 404 with
        // the same body.
        http.createContext("/", exchange -> {
            byte[] body = "{\"version\": \"2\"}".getBytes();
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/app.php") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        try {
            // doInBackground is called directly, so it runs on the test thread. Any status other
            // than 200 gives the string error.
            assertEquals("{\"version\": \"2\"}", server.doInBackground(base + "/app.php?id=com.le.carracing"));
            assertEquals("error", server.doInBackground(base + "/missing"));
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void newerVersionSetsTheConstantsAndOffersTheUpdate() {
        // Version 2 is newer than the 1 passed to Server above, so the answer's values are stored
        // and the update dialog appears.
        server.onPostExecute("{\"version\": \"2\", \"exit\": \"startapp\", \"show_cookie_dialog\": \"0\","
                + " \"cookie_link\": \"http://example.org/p\", \"admob_unit\": \"unit-7\", \"interstitial\": \"admob\","
                + " \"show_interstitial\": \"0\", \"banner\": \"inmobi\"}");
        assertEquals("startapp", Constants.exit);
        assertEquals("http://example.org/p", Constants.cookie_link);
        assertEquals(0, Constants.show_interstitial);
        assertEquals("inmobi", Constants.banner);
        // The interstitial takes its unit from the answer and is loaded.
        assertEquals("unit-7", activity.admobInterstitial.getAdUnitId());
        assertTrue(activity.admobInterstitial.isLoaded());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New update available", shadowOf(dialog).getTitle());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.le.carracing", shadowOf(activity).getNextStartedActivity().getDataString());
        // From here, starting an intent with no matching activity throws. The second click starts
        // nothing and does not fail the test.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noUpdateDialogForTheSameVersionAnErrorOrNothing() {
        // The same version, the error string and an empty answer all leave no dialog.
        server.onPostExecute("{\"version\": \"1\", \"show_cookie_dialog\": \"0\"}");
        server.onPostExecute("error");
        server.onPostExecute("");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void policyDialogShowsUntilConfirmed() {
        // show_cookie_dialog 1 enables the policy dialog. Once it is confirmed, showing it again
        // does nothing.
        Constants.show_cookie_dialog = 1;
        Constants.cookie_message = "We use cookies.";
        PolicyDialog.show(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("We use cookies.", ((TextView) shadowOf(dialog).getView()).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        ShadowDialog.reset();
        PolicyDialog.show(activity);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void learnMoreOpensTheLinkUnlessHidden() {
        Constants.show_cookie_dialog = 1;
        Constants.cookie_link = "http://example.org/policy";
        Constants.cookie_learn_more_button_show = 1;
        PolicyDialog.show(activity);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("http://example.org/policy", shadowOf(activity).getNextStartedActivity().getDataString());
        // With cookie_learn_more_button_show 0, the neutral button is not visible.
        Constants.cookie_learn_more_button_show = 0;
        PolicyDialog.show(activity);
        assertNotEquals(View.VISIBLE, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }
}
