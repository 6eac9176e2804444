package com.tenjin.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tenjin attribution service, which no registry serves: it logs each call, and
 * with no service to ask, it answers the attribution parameters it holds, none on a new install.
 */
public class TenjinSDK {

    private static final String TAG = "TenjinSDK";

    public enum AppStoreType { googleplay }

    /** The attribution parameters that getAttributionInfo answers. */
    public static final Map<String, String> ATTRIBUTION = new HashMap<>();

    private static TenjinSDK instance;

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        Log.i(TAG, "getInstance " + apiKey);
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void setAppStore(AppStoreType type) {
        Log.i(TAG, "setAppStore " + type);
    }

    public void connect() {
        Log.i(TAG, "connect");
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        Log.i(TAG, "getAttributionInfo");
        callback.onSuccess(new HashMap<>(ATTRIBUTION));
    }
}
