/*
 * Does the same job as WebViewClient2, but sends its own Unity message names so the game can tell
 * this WebView apart. A page start away from webUrl sends "clickRewardAd2", posts message 2223 and
 * arms a callback. The next page start on webUrl runs that callback once, which sends
 * "iWebAdOnClose2_2", then clears it. Errors and page finishes are only logged, and the log texts
 * carry a "2" marker.
 */
package com.jx.go.han;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.telsara.boot.IWebAd;
import com.telsara.boot.Logger;
import com.unity3d.player.UnityPlayer;

public class WebViewClient2_2 extends WebViewClientBase {

    /**
     * If null or empty, every navigation is ignored, so no Unity message is ever sent.
     */
    String webUrl;
    Handler handler;
    /**
     * Holds at most one callback; onPageStarted overwrites it on each qualifying navigation.
     */
    IWebAd iWebAd;

    @Override
    public void setIWebAd(IWebAd iWebAd) {
        this.iWebAd = iWebAd;
    }

    public WebViewClient2_2(Handler handler,String webUrl) {
        this.handler = handler;
        this.webUrl = webUrl;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.log("ggggg","onPageFinished 2: ");

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger.log("ggggg","onReceivedError: "+error.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.log("ggggg","onReceivedError: "+error.getDescription());
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.log("ggggg","onPageStarted 2 : "+url);

        if(webUrl!=null && !"".equals(webUrl)){
            // Exact string equality, so the same page with a different query or trailing slash
            // counts as leaving webUrl.
            if(webUrl.equals(url)){
                if(iWebAd!=null){
                    iWebAd.onClose();
                    iWebAd = null;
                }
            }else{
                if(MissionHan.getInstance().nowTime == 3){
                    // the host part of the url; urls like "about:blank" have none
                    String[] parts = url.split("/");
                    if(parts.length > 2 && webUrl.contains(parts[2])){
                        Logger.log("2 不算");
                        return;
                    }
                }
                UnityPlayer.UnitySendMessage("WVUI", "clickRewardAd2", "");
                // The handler receives the same message number as WebViewClient2's, so it cannot
                // tell which client sent it.
                handler.sendEmptyMessage(2223);
                iWebAd = new IWebAd() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onClose() {
                        UnityPlayer.UnitySendMessage("WVUI", "iWebAdOnClose2_2", "");
                    }
                };
            }

        }
    }
}
