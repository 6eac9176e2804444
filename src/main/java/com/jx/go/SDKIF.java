package com.jx.go;

import android.app.Activity;
import android.app.Application;

/**
 * Lifecycle hooks that each SDK wrapper receives from the app and its activity.
 */
public interface SDKIF {

    void Application_onCreate(Application application);

    void Activity_onCreate(Activity activity);

    void onDestroy(Activity activity);

    void onStop(Activity activity);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);
}
