package com.telsara.boot;

import android.app.Application;

import com.jx.go.SDKIF;
import com.jx.go.other.ummgr;
import com.jx.go.tenjin.TenjinSdk;

/**
 * Starts each SDK at application start.
 */
public class App extends Application {

    /** The SDKs that the app and its activity hand their lifecycle to. */
    public static final SDKIF[] SDKS = {ummgr.getInstance(), TenjinSdk.getInstance()};

    @Override
    public void onCreate() {
        super.onCreate();
        for (SDKIF sdk : SDKS) {
            sdk.Application_onCreate(this);
        }
    }
}
