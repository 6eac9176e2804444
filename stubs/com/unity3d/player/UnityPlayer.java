package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine, which no registry serves: it logs each message that would go to
 * a Unity game object.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", gameObject + " " + methodName + " " + message);
    }
}
