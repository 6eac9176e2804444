/*
 * Compile-time SDK keys and the Umeng channel name, read by ummgr and TenjinSdk during setup.
 */
package com.telsara.boot;

public class Constant {

    public static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public final static String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    public final static String UMENG_CHANNEL = "huawei";

    public static final String TENJIN_APPKEY = "YOUR_TENJIN_APPKEY";

}
