/*
 * Sets up Tenjin attribution once per process and logs attribution data on each resume. The first
 * Activity_onCreate creates the TenjinSDK object with the key from Constant and sets Google Play
 * as the store, and later calls only log. onResume connects the SDK and asks for attribution info,
 * logging each of six known keys that is present in the result. If onResume runs before any
 * Activity_onCreate, it only logs. The remaining lifecycle hooks do nothing.
 */
package com.jx.go.tenjin;

import android.app.Activity;
import android.app.Application;

import com.telsara.boot.Constant;
import com.telsara.boot.Logger;
import com.jx.go.SDKIF;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

public class TenjinSdk implements SDKIF {
    private static final String TAG = "TenjinSdk";

    private TenjinSdk() {
    }

    @Override
    public void Application_onCreate(Application application) {

    }

    /**
     * Shared between Activity_onCreate and onResume; null until the first Activity_onCreate, then
     * kept for the life of the singleton.
     */
    private TenjinSDK instance;

    @Override
    public void Activity_onCreate(Activity activity) {
        // Later activity creations reuse the first SDK object, even if it was made with a
        // different Activity.
        if(instance!=null){
            Logger.log(TAG," Tenjin exist ");
            return;
        }
        instance =TenjinSDK.getInstance(activity, Constant.TENJIN_APPKEY);
        //设置游戏的应用商店为Google Play
        instance.setAppStore(TenjinSDK.AppStoreType.googleplay);
        Logger.log(TAG," init ");
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        // connect runs on every resume, not just the first, so each return to the foreground
        // reaches Tenjin.
        if(instance!=null){
            instance.connect();
            //获取Tenjin Attribution轉換報告與詳細資料
            instance.getAttributionInfo(new AttributionInfoCallback() {
                @Override
                public void onSuccess(Map<String, String> map) {
                    // Every key is checked with containsKey first, so an absent key is skipped
                    // rather than logged as null.
                    if (map.containsKey("advertising_id")) {
                        String advertisingId = map.get("advertising_id");
                        Logger.log(TAG," ATTR_PARAM_ADVERTISING_ID: "+advertisingId);
                    }
                    if (map.containsKey("ad_network")) {
                        String adNetwork = map.get("ad_network");
                        Logger.log(TAG," ATTR_PARAM_AD_NETWORK: "+adNetwork);
                    }
                    if (map.containsKey("campaign_id")) {
                        String campaignId = map.get("campaign_id");
                        Logger.log(TAG," ATTR_PARAM_CAMPAIGN_ID: "+campaignId);
                    }
                    if (map.containsKey("campaign_name")) {
                        String campaignName = map.get("campaign_name");
                        Logger.log(TAG," ATTR_PARAM_CAMPAIGN_NAME: "+campaignName);
                    }
                    if (map.containsKey("site_id")) {
                        String siteId = map.get("site_id");
                        Logger.log(TAG," ATTR_PARAM_SITE_ID: "+siteId);
                    }
                    if (map.containsKey("creative_name")) {
                        String creativeName = map.get("creative_name");
                        Logger.log(TAG," ATTR_PARAM_CREATIVE_NAME: "+creativeName);
                    }
                }
            });
        }else{
            Logger.log(TAG," Tenjin null ");
        }

    }

    /**
     * Holder idiom: the JVM builds the single instance on the first getInstance call, with no
     * locking.
     */
    private static class SingletonHolder {
        private static final TenjinSdk INSTANCE = new TenjinSdk();
    }

    public static final TenjinSdk getInstance() {
        return TenjinSdk.SingletonHolder.INSTANCE;
    }

}
