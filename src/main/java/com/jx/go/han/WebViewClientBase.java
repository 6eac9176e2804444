package com.jx.go.han;

import android.webkit.WebViewClient;

import com.telsara.boot.IWebAd;

/**
 * The web clients that report a web page's ad clicks to Unity.
 */
public abstract class WebViewClientBase extends WebViewClient {

    public abstract void setIWebAd(IWebAd iWebAd);
}
