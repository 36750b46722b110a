// Stand-in for the pickmedialib picker result (shortened name kept).
package com.quexin.pickmedialib;

import java.util.List;

public class x {
    private final int requestCode;
    private final List<MediaModel> items;

    x(int requestCode, List<MediaModel> items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    /** Whether something was picked. */
    public boolean d() {
        return !items.isEmpty();
    }

    /** The request code of the options. */
    public int b() {
        return requestCode;
    }

    /** The picked items. */
    public List<MediaModel> c() {
        return items;
    }
}
