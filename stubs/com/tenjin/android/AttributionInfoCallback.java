package com.tenjin.android;

import java.util.Map;

/**
 * Stand-in for Tenjin's attribution callback, which no registry serves.
 */
public interface AttributionInfoCallback {

    void onSuccess(Map<String, String> data);
}
