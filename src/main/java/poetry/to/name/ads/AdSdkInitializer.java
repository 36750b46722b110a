/*
 * Initializes the ad SDK once per process and manages the personalized-ads switch. buildAdConfig
 * passes the switch, read from the ADNotice preferences, to the SDK as a JSON data string.
 * setPersonalAdsOpen stores a new value and pushes an updated config to the running SDK. AdManager
 * obtains its loader factory through getAdManager.
 */
package poetry.to.name.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import poetry.to.name.App;

/**
 * 初始化广告SDK
 */
public class AdSdkInitializer {

    private static boolean initialized = false;

    /**
     * The two branches differ only in directDownloadNetworkType(), which is called when adMode is
     * not 2; both end with supportMultiProcess(false) before build.
     */
    private static TTAdConfig buildAdConfig() {
        //通用广告参数配置
        return (AdConfig.adMode == 2
                ?
                new TTAdConfig.Builder()
                        //应用id
                        .appId(AdConfig.getAppId())
                        .data(buildPersonalAdsData(isPersonalAdsOpen()))
                        .useTextureView(true)
                        .debug(false)
                        .allowShowNotify(true)//是否允许sdk展示通知栏提示
                :
                new TTAdConfig.Builder()
                        //应用id
                        .appId(AdConfig.getAppId())
                        .directDownloadNetworkType()
                        .data(buildPersonalAdsData(isPersonalAdsOpen()))
                        .useTextureView(true)
                        .allowShowNotify(true)
                        .debug(false))
                .supportMultiProcess(false)
                .build();

    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static void doInit(TTAdSdk.InitCallback callback) {
        // initialized is set right after init is called, not in the callback, so a second call
        // gets callback.success() even if the first init has not finished or has failed.
        if (!initialized) {
            TTAdSdk.init(App.getInstance(), buildAdConfig(), callback);
            initialized = true;
        } else if (null != callback) {
            callback.success();
        }
    }

    private static String buildPersonalAdsData(boolean isOpen) {
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("name", "personal_ads_type");
            // For example, isOpen true yields [{"name":"personal_ads_type","value":"1"}]; on an
            // exception the empty string is returned instead.
            object.put("value", isOpen ? "1" : "0");
            array.put(object);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isPersonalAdsOpen() {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // Defaults to true when the key has never been written.
        return sharedPreferences.getBoolean("isOpen", true);
    }

    /**
     * 初始化广告SDK
     *
     * @param callback 初始化回调
     */
    public static void initSdk(TTAdSdk.InitCallback callback) {
        doInit(callback);
    }

    public static void setPersonalAdsOpen(boolean openStatus) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("ADNotice",
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("isOpen", openStatus).apply();
        // The update config carries only the data field. The preference is written first with
        // apply(), which updates the in-memory values at once, so isPersonalAdsOpen already
        // returns the new value in this process.
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .data(buildPersonalAdsData(openStatus)).build();
        TTAdSdk.updateAdConfig(ttAdConfig);

    }

}
