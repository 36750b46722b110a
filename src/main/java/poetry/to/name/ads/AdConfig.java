/*
 * Static holder for the ad SDK's app id, per-placement code ids and runtime switches, read by
 * AdManager, AdSdkInitializer and the ad base classes. Code ids start empty and are filled through
 * the setters. adEnabled and adDisabled are separate flags, and AdManager loads only when
 * adEnabled is true and adDisabled is false. adMode picks branches in those classes by plain
 * integer comparison.
 */
package poetry.to.name.ads;

import named.the.chinese.culturals.R;

import poetry.to.name.App;

/**
 * 广告SDK配置
 */
public class AdConfig {


    /**
     * 默认appid
     */
    public static String defaultAppId = "YOUR_APP_ID";

    /**
     * 广告appid
     */
    private static String appId = "1";

    /**
     * Code id of the splash ad, read by LauncherActivity; while it is empty, ads stay off.
     */
    private static String rewardCodeId = "";


    /**
     * Code id used by AdManager.loadFullScreenAd for the cached full-screen video that
     * showLaunchAd plays; it is distinct from fullScreenCodeId, which showFullScreenVideo uses.
     */
    private static String preloadCodeId = "";


    /**
     * 插屏（全屏视频）广告的代码位id
     */
    private static String fullScreenCodeId = "";

    /**
     * 横幅广告的代码位id，用于间隔加载广告时的横幅广告
     */
    private static String bannerCodeId = "";

    /**
     * 原生广告代码位id
     */
    private static String nativeCodeId = "";

    /**
     * 是否启用广告
     */
    public static boolean adEnabled = true;

    /**
     * 是否禁用广告,运行时用它判断
     */
    public static boolean adDisabled = false;

    public static boolean splashEnabled = true;

    /**
     * 广告模式
     */
    public static int adMode = 1;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static String getNativeCodeId() {
        return nativeCodeId;
    }

    public static String getRewardCodeId() {
        return rewardCodeId;
    }

    public static String getPreloadCodeId() {
        return preloadCodeId;
    }


    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    /**
     * Compares the channel string resource case-sensitively on every call, so it depends on
     * App.getInstance() already existing; nothing is cached.
     */
    public static boolean isHuaweiChannel() {
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }


    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }

    public static void setNativeCodeId(String nativeCodeId) {
        AdConfig.nativeCodeId = nativeCodeId;
    }

    public static void setRewardCodeId(String rewardCodeId) {
        AdConfig.rewardCodeId = rewardCodeId;
    }

    public static void setPreloadCodeId(String preloadCodeId) {
        AdConfig.preloadCodeId = preloadCodeId;
    }
}
