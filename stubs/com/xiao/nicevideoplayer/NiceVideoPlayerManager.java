// Stand-in for NiceVideoPlayerManager: singleton holding the player that is playing now.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return current;
    }

    /**
     * The previous player is not released here, unlike the library's version, which releases it
     * first.
     */
    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
