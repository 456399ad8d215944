package com.garridex.startads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.le.carracing.CarRacing;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StartAdTest {

    private HttpServer http;
    private Activity activity;

    @Before
    public void serveTheImage() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("stubs/app-server/ad.png"));
        // Port 0 lets the system pick a free port, which is read back when the image URL is built.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/ad.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        http.start();
        // AsyncTasks run on the calling thread, so the download and its onPostExecute complete
        // inside init.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(CarRacing.class).create().get();
    }

    @After
    public void stopServing() {
        http.stop(0);
    }

    private void init(String image, String show) throws Exception {
        StartAd.init(activity, new JSONObject().put("start_ad_url", "market://details?id=com.example.racing")
                .put("start_ad_image", "http://127.0.0.1:" + http.getAddress().getPort() + image)
                .put("start_ad_package", "com.example.racing").put("start_ad", "appnext").put("start_ad_show", show));
        // Drains the main looper so that posted work such as showing the dialog has run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void imageShowsAndATouchOpensTheAd() throws Exception {
        init("/ad.png", "1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(StartAdInfo.image);
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("market://details?id=com.example.racing", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void missingImageFallsBackToTheInterstitialWhenShown() throws Exception {
        // A 404 with start_ad_show 0 starts nothing. With 1, the interstitial starts and no image
        // dialog appears.
        init("/missing.png", "0");
        assertNull(shadowOf(activity).getNextStartedActivity());
        init("/missing.png", "1");
        assertEquals(InterstitialActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void interstitialFinishesForAnUnknownFallback() {
        // An unrecognised fallback makes the interstitial finish straight away.
        StartAdInfo.fallback = "unknown";
        assertTrue(Robolectric.buildActivity(InterstitialActivity.class).create().get().isFinishing());
    }
}
