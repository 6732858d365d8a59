/*
 * Shows the signed-in user's own comments as RecyclerView rows. Each row holds the commenter, the
 * time, the comment text (with a quoted reply when there is one) and a summary of the commented
 * post, with like and reply counts and either a picture or a video. onCreateViewHolder inflates
 * one layout, and ItemHolder looks up its views once. onBindViewHolder fills those views from the
 * bean at that position, resetting recycled state first. Tapping the content opens the post by its
 * type. When deletion is enabled, the delete button sends a request through Retrofit and RxJava
 * and, on a 200 code, removes the bean from the shared list and notifies the adapter.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermycomment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.DelState;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.MyPinglunModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row is an ItemHolder; onBindViewHolder leaves any other MainHold untouched.
 */
public class UserMyCommentAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Holds the caller's list itself, not a copy, so removals made after a delete reply also
     * shrink the caller's list.
     */
    private ArrayList<MyPinglunModel.DatasBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Fixed for the adapter's lifetime. When false, the delete button gets no listener and its
     * visibility is never set here, so it keeps whatever the layout gives it.
     */
    private boolean deletable = true;

    public UserMyCommentAdapter(Context context,List<MyPinglunModel.DatasBean> datas,boolean deletable) {
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation makes
        // the constructor throw ClassCastException.
        this.datas = (ArrayList<MyPinglunModel.DatasBean>) datas;
        this.deletable = deletable;
    }

    @Override
    public int getItemCount() {
        // One row per bean, with no header or footer rows.
        return datas.size();
    }

    /**
     * The counts are shown by concatenating numbers into strings passed to setText, which this
     * lint check would flag.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        // The whole bind runs inside a try with an empty catch. Any exception, such as a null
        // field, stops binding at that step without a message, leaving the remaining views as the
        // reset or an earlier bind left them.
        if (holder instanceof ItemHolder) {
            // Views are recycled, so the video and picture are hidden first and only shown again
            // by the branch that needs them; the author, title and bar, which a deleted post
            // hides, are shown again, and the counts start from the layout's 0.
            try {
                ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
                ((ItemHolder) holder).picImage.setVisibility(View.GONE);
                ((ItemHolder) holder).authorText.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).titleText.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).barLayout.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).likeCountText.setText("0");
                ((ItemHolder) holder).replyCountText.setText("0");
                //设置姓名
                ((ItemHolder)holder).userName.setText(datas.get(position).getName());
                //设置时间
                ((ItemHolder)holder).timeText.setText(datas.get(position).getTime());
                //设置内容点击事件
                ((ItemHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //进入帖子详情
                        if (datas.get(position).getStart() == 1) {
                            // Only the types quan and news open a screen; a live post of any other
                            // type ignores the tap. pid goes into a differently named extra for
                            // each screen.
                            if (datas.get(position).getType().equals("quan")) {
                                Intent intent = new Intent(context, CircleContentActivity.class);
                                intent.putExtra("circleid", datas.get(position).getPid());
                                context.startActivity(intent);
                            } else if (datas.get(position).getType().equals("news")){
                                Intent intent = new Intent(context, NewsActivity.class);
                                intent.putExtra("newsId", datas.get(position).getPid());
                                context.startActivity(intent);
                            }
                        } else {
                            // A start value other than 1 is treated as a deleted post, so the tap
                            // only shows a notice.
                            Toast.makeText(context,"原帖已被删除",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // A user_img containing http is loaded as a full URL; anything else is taken as a
                // path and appended to the media host prefix. The video and picture below follow
                // the same rule.
                if (datas.get(position).getUser_img().contains("http")) {
                    Glide.with(context)
                            .load(datas.get(position).getUser_img())
                            .into(((ItemHolder) holder).userAvatar);
                }else {
                    Glide.with(context)
                            .load("https://media-cdn.example/" + datas.get(position).getUser_img())
                            .into(((ItemHolder) holder).userAvatar);
                }

                // If building the styled text throws, for example on a null body or to_body, this
                // inner catch falls back to plain to_body so the row still shows something.
                try {
                    // With an empty body only to_body is shown. Otherwise the text is to_body,
                    // then //@to_name：, then body.
                    if (datas.get(position).getBody().isEmpty()) {
                        ((ItemHolder) holder).commentText.setText(datas.get(position).getTo_body());
                    } else {
                        String comment = datas.get(position).getTo_body();
                        String at = "//@" + datas.get(position).getTo_name() + "：";
                        String commentAt;
                        // A pinglun_start other than 1 replaces the quoted body with a fixed
                        // deleted-comment notice, while the @name part is kept.
                        if (datas.get(position).getPinglun_start() == 1) {
                            commentAt = datas.get(position).getBody();
                        }else {
                            commentAt = "原评论已被删除";
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder(comment + at + commentAt);
                        ForegroundColorSpan atSpan = new ForegroundColorSpan(Color.parseColor("#355A9D"));

                        // Example: to_body "Nice" (4 chars) and to_name "Li" give at "//@Li：" (6
                        // chars), so all has length 10 and the span covers indices 4 to 10. Only
                        // the //@Li： part turns blue, and to_body and the quoted text keep the
                        // default colour.
                        String all = comment + at;
                        int length = all.length();
                        // SPAN_EXCLUSIVE_INCLUSIVE would extend the colour to text inserted at the
                        // span's end. Nothing is inserted afterwards, so the visible effect is
                        // just the coloured @ segment.
                        builder.setSpan(atSpan, comment.length(), length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ((ItemHolder) holder).commentText.setText(builder);
                        ((ItemHolder) holder).commentText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }catch (Exception e) {
                    ((ItemHolder) holder).commentText.setText(datas.get(position).getTo_body());
                }
                // The listener is attached on every bind, replacing the previous one, so a
                // recycled view always deletes the bean it now shows.
                if (deletable) {
                    ((ItemHolder) holder).deleteButton.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try{
                                final MyPinglunModel.DatasBean item = datas.get(position);
                                final AppApi appApi = RetrofitClient.getRetrofit().create(AppApi.class);
                                // The request carries fixed values, the user's openid from
                                // PrefUtils, and this comment's selfid and type. It runs on the io
                                // scheduler and is observed on the main thread, which lets the
                                // callbacks show toasts and notify the adapter.
                                appApi.deleteItemByType("192", "0", "3.2", "wxapp",
                                        "entry", "wxapp", "my_comment", "zh_tcwq", "DelMyComment",
                                        PrefUtils.getOpenId(),datas.get(position).getSelfid(),datas.get(position).getType())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<DelState>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(DelState state) {
                                                // The toast is chosen from msg, while removal
                                                // depends only on code. A reply can therefore show
                                                // the success text without removing the row, or the
                                                // reverse.
                                                if (state.getMsg().contains("success")) {
                                                    Toast.makeText(context,"删除成功",Toast.LENGTH_SHORT).show();
                                                }else {
                                                    Toast.makeText(context,state.getMsg(),Toast.LENGTH_SHORT).show();
                                                }
                                                if (state.getCode().equals("200")) {
                                                    try {
                                                        // notifyItemRemoved alone leaves later rows bound
                                                        // with their old positions, which the click
                                                        // listeners keep. Rebinding from index to the end
                                                        // updates them. With 5 rows and index 2 removed,
                                                        // rows 2 and 3 (count 2) are rebound. The row is
                                                        // looked up by item at reply time, since the list
                                                        // may have changed meanwhile.
                                                        int index = datas.indexOf(item);
                                                        // A result of -1 means the bean is no longer in the
                                                        // list, so the list and the adapter are left
                                                        // unchanged.
                                                        if (index != -1) {
                                                            // Removing from the list before notifying keeps
                                                            // getItemCount in step with the removal the adapter
                                                            // is told about.
                                                            datas.remove(index);
                                                            notifyItemRemoved(index);
                                                            // When the removed row was the last one, no rows
                                                            // follow it, so there is no range to rebind.
                                                            if (index!= datas.size()) {
                                                                notifyItemRangeChanged(index,datas.size()-index);
                                                            }
                                                        }
                                                    }catch (Exception e) {

                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Network and parse errors both end here with a
                                                // generic retry notice; the list is left unchanged.
                                                Toast.makeText(context,"操作失败，稍后再试",Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            } catch (Exception e){

                            }


                        }
                    });
                }
                // A start of 1 means the post still exists, so its counts, author, title and media
                // are filled in. Otherwise the row shrinks to a deleted-post notice in the title,
                // with the author, media and bar hidden.
                if (datas.get(position).getStart() == 1) {
                    // A count of zero skips setText, so the view keeps the 0 set above.
                    if (datas.get(position).getLaudNum()!=0) {
                        ((ItemHolder) holder).likeCountText.setText(datas.get(position).getLaudNum() + "");
                    }
                    if (datas.get(position).getPinglunNum()!=0) {
                        ((ItemHolder) holder).replyCountText.setText(datas.get(position).getPinglunNum() + "");
                    }
                    ((ItemHolder) holder).authorText.setText("@" + datas.get(position).getFatie_name());
                    // An empty title hides the title view. The reset at the top of the bind makes
                    // it visible again when the view is reused for a row that has a title.
                    if (datas.get(position).getTitle().isEmpty()) {
                        ((ItemHolder) holder).titleText.setVisibility(View.GONE);
                    } else {
                        ((ItemHolder) holder).titleText.setText(datas.get(position).getTitle());
                    }
                    //video and img

                    if (!datas.get(position).getVideo().isEmpty()) {
                        ((ItemHolder) holder).picImage.setVisibility(View.GONE);
                        ((ItemHolder) holder).videoPlayer.setVisibility(View.VISIBLE);

                        // The video view is shown and the picture hidden before the source is set,
                        // so a reused row never shows both.
                        if (datas.get(position).getVideo().contains("http")) {
                            ((ItemHolder) holder).videoPlayer.setUpLazy(datas.get(position).getVideo(), false, null, null, "");
                        } else {
                            ((ItemHolder) holder).videoPlayer.setUpLazy("https://media-cdn.example/" + datas.get(position).getVideo(), false, null, null, "");
                        }

                        ((ItemHolder) holder).videoPlayer.getTitleTextView().setVisibility(View.GONE);
                        ((ItemHolder) holder).videoPlayer.getBackButton().setVisibility(View.GONE);
                        ((ItemHolder) holder).videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                            // Uses the holder captured for this bind, so fullscreen always opens
                            // the player belonging to this row's view.
                            @Override
                            public void onClick(View view) {
                                ((ItemHolder) holder).videoPlayer.
                                        startWindowFullscreen(context, false, true);
                            }
                        });


                        // The cover uses a stricter test than the other URLs. img is used as-is
                        // only if it already contains the media host prefix; any other value,
                        // including a full URL on another host, gets the prefix added.
                        if (datas.get(position).getImg().contains("https://media-cdn.example/")) {
                            ((ItemHolder) holder).videoPlayer.loadCoverImage(datas.get(position).getImg(), 0);
                        } else {
                            ((ItemHolder) holder).videoPlayer.loadCoverImage("https://media-cdn.example/" + datas.get(position).getImg(), 0);
                        }
                    } else if (!datas.get(position).getImg().isEmpty()
                            && !datas.get(position).getImg().contains("media-cdn.example/jpg?x-oss-process=image/auto-orient,1/quality,q_25/format,jpg")) {
                        ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
                        ((ItemHolder) holder).picImage.setVisibility(View.VISIBLE);
                        // Reached only when video is empty, img is non-empty and img lacks the one
                        // excluded path in the condition above. An img containing that path falls
                        // to the last branch, which hides both media views.
                        if (datas.get(position).getImg().contains("http")) {
                            Glide.with(context)
                                    .load(datas.get(position).getImg())
                                    .into(((ItemHolder) holder).picImage);
                        } else {
                            Glide.with(context)
                                    .load("https://media-cdn.example/" + datas.get(position).getImg())
                                    .into(((ItemHolder) holder).picImage);
                        }
                    } else {
                        ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
                        ((ItemHolder) holder).picImage.setVisibility(View.GONE);
                    }
                } else {
                    ((ItemHolder) holder).titleText.setText("原帖已被删除");
                    ((ItemHolder) holder).authorText.setVisibility(View.GONE);
                    ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
                    ((ItemHolder) holder).picImage.setVisibility(View.GONE);
                    ((ItemHolder) holder).barLayout.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Every position gets the same item layout; the view type argument is ignored.
     */
    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_my_comment_layout, viewGroup, false));
    }



    /**
     * Finds each view once per inflated row, so binds reuse these references instead of searching
     * the view tree each time.
     */
    public class ItemHolder extends MainHold {

        CircleImageView userAvatar;
        TextView userName;
        TextView timeText;

        TextView commentText;


        TextView authorText;
        TextView titleText;

        /**
         * Plays a post's video with a cover image; it is visible only when the post has a
         * non-empty video.
         */
        SampleCoverVideo videoPlayer;
        ImageView picImage;

        TextView likeCountText;
        TextView replyCountText;
        /**
         * Catches taps on the whole content area and opens the commented post.
         */
        LinearLayout contentLayout;
        ImageView deleteButton;

        /**
         * Holds the like and reply counts; it is hidden for a deleted post and shown again by the
         * reset at the start of each bind.
         */
        LinearLayout barLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            userAvatar = (CircleImageView)itemView.findViewById(R.id.iv_userzanimg);
            userName = (TextView) itemView.findViewById(R.id.tv_username);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            // The comment text, plain or with the styled quoted reply, is written into this view.
            commentText = (TextView) itemView.findViewById(R.id.tv_circle_title);

            authorText = (TextView) itemView.findViewById(R.id.tv_a_name);

            titleText= (TextView) itemView.findViewById(R.id.tv_a_content);
            videoPlayer = (SampleCoverVideo) itemView.findViewById(R.id.svideo_type2_vod);
            picImage = (ImageView) itemView.findViewById(R.id.iv_circle_type1_img);
            ImageView liked_flag = (ImageView)itemView.findViewById(R.id.iv_zan_is);
            likeCountText = (TextView) itemView.findViewById(R.id.tv_top_num);
            replyCountText = (TextView)itemView.findViewById(R.id.talk_num);
            LinearLayout shareLayout = (LinearLayout)itemView.findViewById(R.id.ll_share);

            contentLayout = (LinearLayout)itemView.findViewById(R.id.ll_content_total);

            // The delete control, whose listener is attached only when the adapter was created
            // with deletable true.
            deleteButton = (ImageView)itemView.findViewById(R.id.iv_close);

            barLayout = (LinearLayout)itemView.findViewById(R.id.ll_bar_pl);
        }
    }
}
