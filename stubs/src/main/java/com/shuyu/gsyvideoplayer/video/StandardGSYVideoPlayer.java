// Stand-in for GSYVideoPlayer: com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer, a player
// view that keeps its URL, title and cover (thumb) view, with a back button, a title, a start
// button that switches between playing and paused (no decoding) and a full-screen button; it can
// show a copy of itself over the whole activity window.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected FrameLayout mThumbImageViewLayout;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;
    protected String mUrl;
    protected String mTitle;
    protected boolean mPlaying;
    private boolean hidStatusBar;
    private boolean hidActionBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds only a cover layer, a top bar, a start button and a full-screen button, while the
     * library's player layout also has progress, time and seek controls.
     */
    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        topBar.addView(mTitleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlaying) {
                    onVideoReset();
                } else {
                    startPlayLogic();
                }
            }
        });
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Only url and title are kept here. cacheWithPlay, cachePath and mapHeadData are ignored,
     * whereas the library uses them for caching and request headers.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        onVideoReset();
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Playing only hides the cover and shows the pause icon; nothing is loaded or decoded, unlike
     * the library, which opens and plays mUrl.
     */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        GSYVideoManager.setPlaying(this);
        mPlaying = true;
        mThumbImageViewLayout.setVisibility(GONE);
        mStartButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void onVideoReset() {
        mPlaying = false;
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Shows a copy of this player (same class, URL and title) over the activity's whole content;
     * actionBar and statusBar hide those bars meanwhile. GSYVideoManager.backFromWindowFull closes it.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(activity);
        }
        full.setUpLazy(mUrl, false, null, null, mTitle);
        full.mBackButton.setVisibility(VISIBLE);
        full.mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GSYVideoManager.backFromWindowFull(v.getContext());
            }
        });
        full.hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full.hidActionBar = actionBar && activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() != null;
        if (full.hidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GSYVideoManager.setFullWindow(full);
        if (mPlaying) {
            full.startPlayLogic();
        }
        return full;
    }

    public boolean isShownIn(Context context) {
        return getParent() != null && findActivity(getContext()) == findActivity(context);
    }

    public void closeWindowFullscreen() {
        Activity activity = findActivity(getContext());
        if (hidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (hidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        // When the copy started, GSYVideoManager.setPlaying reset the inline player, so resetting
        // the copy here leaves nothing playing, unlike the library, which hands the running video
        // back to the inline player.
        if (mPlaying) {
            onVideoReset();
        }
        ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
