// Stand-in for the pickmedialib picker options (shortened name kept): media kind, max count, request code.
package com.quexin.pickmedialib;

public class w {
    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    /** Pick images. */
    public void q() {
        mimeType = "image/*";
    }

    /** Pick videos. */
    public void s() {
        mimeType = "video/*";
    }

    /** Pick audio. */
    public void j() {
        mimeType = "audio/*";
    }

    /** Max number of items. */
    public void p(int max) {
        this.max = max;
    }

    /** Request code handed back in the result. */
    public void r(int requestCode) {
        this.requestCode = requestCode;
    }
}
