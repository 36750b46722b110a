// Stand-in for the ad SDK: full-screen ad, a white full-screen dialog with a close word.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the ad; tapping "关闭" reports onAdClose, then dismisses.
     */
    public void showFullScreenVideoAd(Activity activity) {
        // A dialog on the given activity stands in for the SDK's own video screen, and
        // onVideoComplete and onSkippedVideo are never called here.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        TextView close = TTAdNative.word(activity, "关闭");
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClose();
            }
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.setContentView(TTAdNative.page(activity, close));
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
