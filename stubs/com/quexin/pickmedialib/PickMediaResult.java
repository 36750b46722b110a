// Stand-in for the pickmedialib picker result.
package com.quexin.pickmedialib;

import java.util.List;

public class PickMediaResult {
    private final int requestCode;
    private final List<MediaModel> items;

    PickMediaResult(int requestCode, List<MediaModel> items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    /** Whether something was picked. */
    public boolean isPicked() {
        return !items.isEmpty();
    }

    /** The request code of the options. */
    public int getRequestCode() {
        return requestCode;
    }

    /** The picked items. */
    public List<MediaModel> getItems() {
        return items;
    }
}
