/*
 * Writes each message at error level to the Android log, under the given tag or "Logger".
 */
package com.telsara.boot;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log(String msg) {
        log(TAG, msg);
    }
}
