package com.telsara.boot;

/**
 * Callback of the web ad.
 */
public interface IWebAd {

    void onShow();

    void onClose();
}
