// Stand-in for the ad SDK: express (banner/feed) ad, a light row with "广告" and a close mark.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class TTNativeExpressAd {
    private final Context context;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * A single plain view does not slide; accepted for the caller.
     */
    public void setSlideIntervalTime(int millis) {
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("内容重复"),
                new FilterWord("屏蔽", new FilterWord("屏蔽此广告"), new FilterWord("屏蔽此类广告"))),
                new PersonalizationPrompt());
    }

    /**
     * Shown when the user taps the close mark "×".
     */
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    /**
     * Builds the ad view and posts onRenderSuccess with the slot's accepted size.
     */
    public void render() {
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(Color.rgb(245, 245, 245));
        view.addView(TTAdNative.word(context, "广告"), new LinearLayout.LayoutParams(0, -2, 1));
        TextView close = TTAdNative.word(context, "×");
        close.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        view.addView(close);
        TTAdSdk.post(() -> listener.onRenderSuccess(view, width, height));
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
