/*
 * Forwards each of its lifecycle callbacks to every SDK in App.SDKS, always after the framework's
 * own handling, in the order the array lists them. On request it replaces its whole content with a
 * new JavaScript-enabled WebView that loads the given URL. showWeb2 and showWeb2_2 differ only in
 * the client they attach, and both clients receive this activity's main-thread handler. The
 * handler only logs message 2223, which the tests see after a reward click.
 */
package com.telsara.boot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.jx.go.SDKIF;
import com.jx.go.han.WebViewClient2;
import com.jx.go.han.WebViewClient2_2;
import com.jx.go.han.WebViewClientBase;

/**
 * Hands its lifecycle to each SDK and shows the reward web pages for the Unity side.
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";

    /**
     * Bound to the main looper, so messages sent by the web clients from any thread are handled on
     * the UI thread; any message other than 2223 is ignored.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2223) {
                Logger.log(TAG, "message 2223: reward ad clicked");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Super runs first, so each SDK sees an activity the framework has already created.
        for (SDKIF sdk : App.SDKS) {
            sdk.Activity_onCreate(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (SDKIF sdk : App.SDKS) {
            sdk.onStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (SDKIF sdk : App.SDKS) {
            sdk.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (SDKIF sdk : App.SDKS) {
            sdk.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (SDKIF sdk : App.SDKS) {
            sdk.onStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (SDKIF sdk : App.SDKS) {
            sdk.onDestroy(this);
        }
    }

    public void showWeb2(String webUrl) {
        // The URL goes to the client as well as to loadUrl, so the client knows which page is the
        // game page.
        showWeb(webUrl, new WebViewClient2(handler, webUrl));
    }

    public void showWeb2_2(String webUrl) {
        showWeb(webUrl, new WebViewClient2_2(handler, webUrl));
    }

    private void showWeb(String webUrl, WebViewClientBase client) {
        // Callers may be on any thread, but views must be created and set on the UI thread, so the
        // work is posted there.
        runOnUiThread(() -> {
            WebView webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            // The client is attached before loadUrl so it gets the callbacks of the first page as
            // well.
            webView.setWebViewClient(client);
            setContentView(webView);
            webView.loadUrl(webUrl);
        });
    }
}
