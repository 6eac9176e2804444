/*
 * Passes app and activity lifecycle events to the Umeng analytics SDK through the SDKIF interface,
 * as one lazily created singleton. Application_onCreate pre-initialises Umeng, and
 * Activity_onCreate then fully initialises it with the same key and channel. onResume and onPause
 * feed Umeng's session tracking, and onKillProcess passes on a process kill. The other hooks only
 * log.
 */
package com.jx.go.other;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.telsara.boot.Constant;
import com.jx.go.SDKIF;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class ummgr implements SDKIF {


    private static final String TAG = "ummgr";
    private ummgr() {
    }

    @Override
    public void Application_onCreate(Application application) {
        // Runs from Application.onCreate, which comes before any Activity.onCreate, so the
        // pre-init always comes before the full init below.
        UMConfigure.preInit(application, Constant.UMENG_APPKEY, Constant.UMENG_CHANNEL);
        Log.e("kkkkkkum","Application_onCreate");
    }

    @Override
    public void Activity_onCreate(Activity activity) {
        // Called on every activity creation through this hook, with no guard against repeat calls.
        UMConfigure.init(activity, Constant.UMENG_APPKEY, Constant.UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        Log.e("kkkkkkum","Activity_onCreate");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.e("kkkkkkum","onDestroy");
    }

    public void onKillProcess(Activity activity) {
        Log.e("kkkkkkum","onKillProcess");
        MobclickAgent.onKillProcess(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Log.e("kkkkkkum","onStop");
    }

    @Override
    public void onStart(Activity activity) {
        Log.e("kkkkkkum","onStart");
    }

    @Override
    public void onPause(Activity activity) {
        // onPause and onResume must be paired per activity for Umeng to measure time in the
        // foreground.
        MobclickAgent.onPause(activity);
        Log.e("kkkkkkum","onPause");
    }

    @Override
    public void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
        Log.e("kkkkkkum","onResume");
    }

    /**
     * The JVM loads the holder class only on the first getInstance call, which makes creation lazy
     * and thread-safe without locks.
     */
    private static class SingletonHolder {
        private static final ummgr INSTANCE = new ummgr();
    }
    public static final ummgr getInstance() {
        return ummgr.SingletonHolder.INSTANCE;
    }

}
