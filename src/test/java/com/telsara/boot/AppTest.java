/*
 * Robolectric tests that start MainActivity against SDK classes that log each call, and check the
 * logged lines under each tag. They cover four cases: Umeng gets the lifecycle, Tenjin starts only
 * once and logs the attribution it is given, and each web client reports one click and one close
 * to Unity. The shared helper shows the game page, leaves for an ad URL and comes back, which is
 * the path the clients report as a click.
 */
package com.telsara.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jx.go.han.MissionHan;
import com.jx.go.other.ummgr;
import com.jx.go.tenjin.TenjinSdk;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String WEB_URL = "https://game.example/reward";

    /**
     * Messages logged under one tag, in order; ShadowLog is cleared between tests, so each test
     * sees only its own lines.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void umengGetsTheLifecycle() {
        // The application's onCreate has already run when the test starts, so preInit is logged
        // before any activity exists.
        assertEquals(List.of("preInit YOUR_UMENG_APPKEY huawei"), logs("UMConfigure"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() runs create, start and resume. The init call is the second UMConfigure line,
        // with device type 1, and its trailing space is the push secret's slot.
        assertEquals("init YOUR_UMENG_APPKEY huawei 1 ", logs("UMConfigure").get(1));
        controller.pause();
        // Called directly, since no lifecycle step in this test reaches it.
        ummgr.getInstance().onKillProcess(controller.get());
        assertEquals(List.of("onResume MainActivity", "onPause MainActivity", "onKillProcess MainActivity"),
                logs("MobclickAgent"));
    }

    @Test
    public void tenjinStartsOnceAndLogsTheAnsweredAttribution() throws Exception {
        // The wrapper's static instance is cleared by reflection, so Tenjin starts as if for the
        // first time in this process.
        Field instance = TenjinSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(TenjinSdk.getInstance(), null);
        TenjinSDK.ATTRIBUTION.clear();
        TenjinSDK.ATTRIBUTION.put("ad_network", "net");
        TenjinSDK.ATTRIBUTION.put("campaign_id", "42");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second activity is only created. The expected log has getInstance only once and ends
        // with "Tenjin exist", so a started wrapper does not start Tenjin again.
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(List.of("getInstance YOUR_TENJIN_APPKEY", "setAppStore googleplay", "connect",
                "getAttributionInfo"), logs("TenjinSDK"));
        assertEquals(List.of(" init ", " ATTR_PARAM_AD_NETWORK: net", " ATTR_PARAM_CAMPAIGN_ID: 42",
                " Tenjin exist "), logs("TenjinSdk"));
    }

    /** Shows the web page, then clicks away from it and comes back; returns the page. */
    private static WebView clickAndReturn(BiConsumer<MainActivity, String> show) {
        // Reset first, because the singleton outlives each test and the clients read nowTime.
        MissionHan.getInstance().nowTime = 0;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show.accept(activity, WEB_URL);
        // setContentView made the WebView the only child of the content frame.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Runs the client's page-load callbacks for the game URL, which a shadowed loadUrl does
        // not run by itself.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("https://ads.example/offer");
        webView.loadUrl(WEB_URL);
        // Runs what the clients posted to the main handler, such as message 2223.
        shadowOf(Looper.getMainLooper()).idle();
        return webView;
    }

    @Test
    public void web2ReportsClickAndCloseOnce() {
        WebView webView = clickAndReturn(MainActivity::showWeb2);
        // The extra loads, with nowTime set to 3, must not add a second click or close to the log.
        webView.loadUrl(WEB_URL);
        MissionHan.getInstance().nowTime = 3;
        webView.loadUrl("https://game.example/level");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("WVUI clickRewardAd ", "WVUI iWebAdOnClose2 "), logs("UnityPlayer"));
        assertEquals(List.of("message 2223: reward ad clicked"), logs("MainActivity"));
    }

    @Test
    public void web2_2ReportsItsOwnClickAndClose() {
        clickAndReturn(MainActivity::showWeb2_2);
        // The second client reports under its own method names.
        assertEquals(List.of("WVUI clickRewardAd2 ", "WVUI iWebAdOnClose2_2 "), logs("UnityPlayer"));
    }
}
