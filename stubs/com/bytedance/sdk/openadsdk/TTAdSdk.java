// Stand-in for the ad SDK: SDK entry point (init, config, ad manager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean initSuccess;

    /**
     * Succeeds when the config has an app id; the callback (may be null) runs on the main thread.
     */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        final boolean ok = !TextUtils.isEmpty(adConfig.getAppId());
        initSuccess = ok;
        if (callback != null) {
            post(() -> {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(4000, "app id is empty");
                }
            });
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /**
     * Keeps the new data (e.g. personal-ads JSON) in the current config.
     */
    public static void updateAdConfig(TTAdConfig update) {
        if (config == null) {
            config = update;
        } else {
            config.data = update.getData();
        }
    }

    /**
     * The config given to init, with any updates; null before init.
     */
    public static TTAdConfig getAdConfig() {
        return config;
    }

    /**
     * Answers later on the main thread, as the SDK does.
     */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
