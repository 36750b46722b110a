// Stand-in for the pickmedialib picker options: media kind, max count, request code.
package com.quexin.pickmedialib;

public class PickMediaOptions {
    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    /** Pick images. */
    public void images() {
        mimeType = "image/*";
    }

    /** Pick videos. */
    public void videos() {
        mimeType = "video/*";
    }

    /** Pick audio. */
    public void audio() {
        mimeType = "audio/*";
    }

    /** Max number of items. */
    public void maxCount(int max) {
        this.max = max;
    }

    /** Request code handed back in the result. */
    public void requestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
