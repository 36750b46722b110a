// Stand-in for the pickmedialib picked item: its path.
package com.quexin.pickmedialib;

import android.net.Uri;

public class MediaModel {
    private final String path;

    MediaModel(Uri uri) {
        path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** The item's path (file path for a file Uri, else the Uri string). */
    public String getPath() {
        return path;
    }
}
