// Stand-in for GSYVideoPlayer: com.shuyu.gsyvideoplayer.GSYVideoManager, the single playback
// manager: it knows the player that plays and the player shown full-window, and stops or closes
// them. No video is decoded.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer playing;
    private static StandardGSYVideoPlayer fullWindow;

    public static void setPlaying(StandardGSYVideoPlayer player) {
        if (playing != null && playing != player) {
            playing.onVideoReset();
        }
        playing = player;
    }

    public static void setFullWindow(StandardGSYVideoPlayer player) {
        fullWindow = player;
    }

    /** Closes the full-window player shown in the activity of the context; false if there is none. */
    public static boolean backFromWindowFull(Context context) {
        if (fullWindow == null || !fullWindow.isShownIn(context)) {
            return false;
        }
        StandardGSYVideoPlayer player = fullWindow;
        fullWindow = null;
        player.closeWindowFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.onVideoReset();
            playing = null;
        }
    }
}
