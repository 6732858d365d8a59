/*
 * Extends the standard GSY player with a cover image. loadCoverImage creates one ImageView as the
 * thumbnail and loads the picture into it with Glide, remembering the URL and placeholder so the
 * fullscreen copy built by startWindowFullscreen can load the same cover. Lazy set-up rewrites the
 * video URL before handing it to the base player.
 */
package cc.ralvovik.chinacity.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.Map;

import cc.ralvovik.chinacity.utils.MediaGlideModule;

/**
 * The video player of the circle posts and comments: shows a cover picture until it plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView coverImage;
    /**
     * coverUrl and defaultRes are kept only for re-use when going fullscreen.
     */
    private String coverUrl;
    private int defaultRes;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //视频地址与图片一样经过 MediaGlideModule.map
    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return super.setUpLazy(MediaGlideModule.map(url), cacheWithPlay, cachePath, mapHeadData, title);
    }

    //封面图，defaultRes 为加载中和失败时的图（0 为无）
    public void loadCoverImage(String url, int defaultRes) {
        this.coverUrl = url;
        this.defaultRes = defaultRes;
        // The thumbnail view is created and attached once, and later calls only reload into it.
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(coverImage);
        }
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(coverImage);
    }

    //全屏的播放器也显示封面
    @Override
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        StandardGSYVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        // Null until loadCoverImage has run, in which case the fullscreen player gets no cover;
        // the cast assumes the base method returns this same player class.
        if (coverUrl != null) {
            ((SampleCoverVideo) player).loadCoverImage(coverUrl, defaultRes);
        }
        return player;
    }
}
