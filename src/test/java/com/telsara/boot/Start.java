/*
 * Drives MainActivity from system properties. It shows web.url with the first client, or with the
 * second when web.second is true. It then runs the first page's load callbacks and loads each
 * comma-separated entry of web.pages in turn. Queued main-thread messages run after the loads. The
 * activity is then paused, stopped and destroyed, so the SDK teardown is logged too.
 */
package com.telsara.boot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Example start, as the host does it: shows -Dweb.url as the Unity side would (with the second
 * client when -Dweb.second=true), loads each of -Dweb.pages and prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @BeforeClass
    public static void logToStdout() {
        // Log lines are written to standard output as they happen, which is what the run prints.
        ShadowLog.stream = System.out;
    }

    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String webUrl = System.getProperty("web.url");
        // Boolean.getBoolean reads the system property; if it is absent or holds anything other
        // than "true", the first client is used.
        if (Boolean.getBoolean("web.second")) {
            activity.showWeb2_2(webUrl);
        } else {
            activity.showWeb2(webUrl);
        }
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        for (String page : System.getProperty("web.pages", "").split(",")) {
            webView.loadUrl(page);
        }
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }
}
