// Stand-in for the ad SDK: splash ad, a white page with a skip word.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    /** Close type reported when the user taps skip. */
    private static final int CLOSE_SKIP = 1;
    private SplashAdListener listener;

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the ad page to the container; onSplashAdShow is posted, so a listener set right after
     * this call still hears it.
     */
    public void showSplashView(ViewGroup container) {
        TextView skip = TTAdNative.word(container.getContext(), "跳过");
        skip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_SKIP);
            }
        });
        container.addView(TTAdNative.page(container.getContext(), skip), -1, -1);
        TTAdSdk.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
