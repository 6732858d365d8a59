/*
 * Binds a list of circle posts into RecyclerView rows. Each row shows the author, a follow or
 * delete control, body text with an optional clickable topic prefix, location, time, like and
 * comment counts, and a video, a single image or an image grid. onBindViewHolder first hides the
 * optional views, then fills the row from its datas entry and attaches click handlers that open
 * the detail, topic or user screens, or share the post. Follow, unfollow and delete send Retrofit
 * requests on the io scheduler and handle the result on the Android main thread. Like taps go to
 * an outside listener along with a per-position flag from expanded, which setExpanded writes back.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.ImagePreview;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.circlecontent.CircleNewFragment;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;
import cc.ralvovik.chinacity.model.circlepage.CircleListModel;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.circlepage.delitem.DelItemState;
import cc.ralvovik.chinacity.model.circlepage.follow.AddFollowModel;
import cc.ralvovik.chinacity.model.circlepage.follow.CancalFollowModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One view type, ItemHolder, serves every row. The adapter holds no copy of the posts, so it reads
 * whatever datas contains at bind or tap time.
 */
public class CustomCircleAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Used to inflate rows, load images with Glide, show toasts and start every activity this
     * adapter opens.
     */
    private Context context;
    /**
     * The caller's list, held by reference. follow and cancelFollow change userattention on its
     * entries in place.
     */
    private ArrayList<CircleListModel.DatasBean> datas;
    /**
     * Set only by the three-argument constructor. Its refreshList is called after the server
     * confirms a delete.
     */
    private CircleNewFragment circleFragment;
    /**
     * A single flag shared by all rows. The topic span sets it, and the body and text-layout click
     * handlers read and clear it.
     */
    private boolean isTopicClick = false;
    /**
     * Starts at ten slots, indexed by adapter position, and grows when a later row's like area is
     * tapped. It is written by setExpanded and read by the like click.
     */
    private boolean[] expanded = new boolean[10];
    /**
     * Stays null until setClickListener is called. While it is null, like taps do nothing.
     */
    private OnItemChildClickListener<Boolean> mOnItemChildClickListener;

    /**
     * This constructor leaves circleFragment null, so delete success has no fragment to refresh.
     */
    public CustomCircleAdapter(Context context, ArrayList<CircleListModel.DatasBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // The count follows datas at every call, so a caller that changes the list must then call
        // a notify method.
        return datas.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout and the viewType argument is ignored. Passing false
        // for attachToRoot lets the RecyclerView add the view itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_layout, viewGroup, false));
    }

    /**
     * Asks the server to make the current user follow the author of the post at position,
     * identified by that post's openid.
     */
    private void follow(ArrayList<CircleListModel.DatasBean> datas, int position) {
        // The leading literal arguments are passed through unchanged, and their order must match
        // CircleApi.addFollow. The user's openid and token come from PrefUtils at call time.
        RetrofitClient.getRetrofit().create(CircleApi.class).addFollow("192", "0", "3.2", "wxapp", "entry", "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenid(), datas.get(position).getOpenid(), "attention", PrefUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddFollowModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread because of observeOn, so the toasts and
                    // notifyDataSetChanged here touch views from the UI thread.
                    @Override
                    public void onNext(AddFollowModel addFollowModel) {
                        // Only code "200" shows the server's message. Any other code shows a fixed
                        // error toast and leaves the data as it was.
                        if (addFollowModel.getCode().equals("200")) {
                            Toast.makeText(context, addFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                            // The list changes only when the response's useratt is "1". The loop
                            // then marks every post by the same author, so if rows 2 and 5 share
                            // an openid, both switch to the followed style.
                            if (addFollowModel.getDatas().getUseratt().equals("1")) {
                                for (CircleListModel.DatasBean allDatas : datas) {
                                    if (allDatas.getOpenid().equals(datas.get(position).getOpenid())) {
                                        allDatas.setUserattention("1");
                                    }
                                }
                                // A whole-list refresh is needed because the loop above can change
                                // rows other than the tapped one.
                                notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(context, "错误，稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Network or parsing failures show the same fixed toast and change nothing.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "错误，稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces any earlier listener. Passing null turns off like-tap forwarding.
     */
    public void setClickListener(OnItemChildClickListener<Boolean> listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        // Holders of any other MainHold type are not bound here.
        if (holder instanceof ItemHolder) {
            ItemHolder hold = (ItemHolder) holder;
            // Holders are recycled, so every optional view is hidden first. Each branch below
            // shows only what this post needs, which keeps a row that last showed a video from
            // keeping that video for a text post.
            hold.bodyView.setVisibility(View.GONE);
            hold.bodyView.setVisibility(View.GONE);
            hold.expandView.setVisibility(View.GONE);
            hold.addressView.setVisibility(View.GONE);
            hold.videoView.setVisibility(View.GONE);
            hold.singlePicView.setVisibility(View.GONE);
            hold.picList.setVisibility(View.GONE);
            hold.nameView.setText(datas.get(position).getName());
            // An oneself value of "1" shows the delete button in place of the follow button. Any
            // other value does the reverse.
            if (datas.get(position).getOneself().equals("1")) {
                hold.deleteButton.setVisibility(View.VISIBLE);
                hold.followView.setVisibility(View.GONE);
            } else {
                hold.deleteButton.setVisibility(View.GONE);
                hold.followView.setVisibility(View.VISIBLE);
            }
            // A userattention value of "1" gives the grey followed label and background. Any other
            // value gives the red follow label. The follow click handler checks the same field to
            // choose between unfollow and follow.
            if (datas.get(position).getUserattention().equals("1")) {
                hold.followView.setText("已关注");
                hold.followView.setTextColor(Color.parseColor("#D0D0D0"));
                hold.followView.setBackgroundResource(R.drawable.bg_fllow_circle_hui);

            } else {
                hold.followView.setText("+关注");
                hold.followView.setTextColor(Color.parseColor("#ff3c3c"));
                hold.followView.setBackgroundResource(R.drawable.bg_fllow_circle);
            }
            // The body is trimmed before the empty test, so a body of only spaces hides both the
            // body and the expand view.
            if (!datas.get(position).getBody().trim().equals("")) {
                hold.bodyView.setVisibility(View.VISIBLE);
                // A non-empty topic title is shown in front of the body as a clickable, coloured
                // "#title#" prefix.
                if (!datas.get(position).getTopic_title().trim().equals("")) {
                    ClickableSpan clickBungSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(context, TopicContentActivity.class);
                            intent.putExtra("topicid", datas.get(position).getTopic_id());
                            context.startActivity(intent);
                            // Set after the topic screen is started, so that if the body view's
                            // own click handler also gets this tap, it clears the flag instead of
                            // opening the detail screen.
                            isTopicClick = true;
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ds.linkColor);
                            ds.setUnderlineText(false);
                        }
                    };
                    // With title "abc" and body "hello", topic is "#abc#" of length 5. Chars 0 to
                    // 5 become clickable and red, and chars 5 to 10 get the dark colour.
                    String topic = "#" + datas.get(position).getTopic_title() + "#";
                    String body = datas.get(position).getBody();
                    SpannableStringBuilder ssb = new SpannableStringBuilder(topic + body);
                    ssb.setSpan(clickBungSpan, 0, topic.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    //设置部分文字点击事件
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3C3C")), 0, topic.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    //设置部分文字颜色
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), topic.length(), (topic + body).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    //设置部分文字颜色
                    hold.bodyView.setText(ssb);
                    // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
                    // Without it the topic prefix would not respond.
                    hold.bodyView.setMovementMethod(LinkMovementMethod.getInstance());
                    //开始响应点击事件
                } else {
                    hold.bodyView.setText(datas.get(position).getBody());
                }
                // The length test uses the untrimmed body without the topic prefix. A 250-char
                // body is cut to 8 lines and the expand label is shown, while a 200-char body
                // shows in full with no expand view.
                if (datas.get(position).getBody().length() > 200) {
                    hold.bodyView.setVisibility(View.VISIBLE);
                    hold.expandView.setVisibility(View.VISIBLE);
                    hold.bodyView.setMaxLines(8);
                    hold.expandView.setText("全文");
                } else {
                    hold.expandView.setVisibility(View.GONE);
                }
            } else {
                hold.bodyView.setVisibility(View.GONE);
                hold.expandView.setVisibility(View.GONE);
            }
            // An empty address keeps the location line hidden. Unlike the body, the address is not
            // trimmed first.
            if (!datas.get(position).getAddress().equals("")) {
                hold.addressView.setVisibility(View.VISIBLE);
                hold.addressView.setText(datas.get(position).getAddress());
            } else {
                hold.addressView.setVisibility(View.GONE);
            }
            hold.timeView.setText(datas.get(position).getTime());
            // A zan_num of "0" shows the like label instead of a number.
            if (!datas.get(position).getZan_num().equals("0")) {
                hold.likeCountView.setText(datas.get(position).getZan_num());
            } else {
                hold.likeCountView.setText("赞");
            }
            // Both branches end with the count shown as text, "0" included.
            if (!datas.get(position).getPing_num().equals("0")) {
                hold.commentCountView.setText(datas.get(position).getPing_num());
            } else {
                hold.commentCountView.setText("0");
            }
            // Any userzan value other than "0" picks the zan2 icon, and "0" picks zan1.
            if (!datas.get(position).getUserzan().equals("0")) {
                hold.likeIcon.setImageResource(R.drawable.zan2);
            } else {
                hold.likeIcon.setImageResource(R.drawable.zan1);
            }
            hold.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    if (mOnItemChildClickListener != null) {
                        // The position is read when the tap happens, not when the row was bound.
                        // expanded grows to cover the row before it is read. The listener
                        // gets that slot's state, the position, and the clicked view's id in the
                        // viewType argument.
                        if (hold.getAdapterPosition() >= expanded.length) {
                            expanded = Arrays.copyOf(expanded, Math.max(hold.getAdapterPosition() + 1, datas.size()));
                        }
                        mOnItemChildClickListener.onItemChildClick(expanded[hold.getAdapterPosition()], hold.getAdapterPosition(), view.getId(), view);
                    }
                }
            });
            // An empty avatar URL falls back to the bundled touxiang drawable.
            if (!datas.get(position).getAvatar().equals("")) {
                Glide.with(context).load(datas.get(position).getAvatar()).into(hold.avatarView);
            } else {
                Glide.with(context).load(R.drawable.touxiang).into(hold.avatarView);
            }
            // A type of "text" leaves all media hidden. "vod" shows the video player and "pic"
            // shows images. Any other type also leaves media hidden.
            if (!datas.get(position).getType().equals("text")) {
                if (datas.get(position).getType().equals("vod")) {
                    hold.videoView.setVisibility(View.VISIBLE);
                    hold.singlePicView.setVisibility(View.GONE);
                    hold.picList.setVisibility(View.GONE);
                    // A vod value that contains "http" anywhere is used as given. Otherwise it is
                    // appended to the fixed media host prefix, so "a/b.mp4" becomes the prefix
                    // followed by "a/b.mp4".
                    if (datas.get(position).getVod().contains("http")) {
                        hold.videoView.setUpLazy(datas.get(position).getVod(), false, null, null, "");
                    } else {
                        hold.videoView.setUpLazy("https://media.example/" + datas.get(position).getVod(), false, null, null, "");
                    }
                    //隐藏title
                    hold.videoView.getTitleTextView().setVisibility(View.GONE);
                    //设置返回键
                    hold.videoView.getBackButton().setVisibility(View.GONE);
                    //设置全屏按键功能
                    hold.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hold.videoView.startWindowFullscreen(context, false, true);
                        }
                    });
                    // The cover image URL follows the same "http" test and prefix rule as the
                    // video URL.
                    if (datas.get(position).getVodimg().contains("http")) {
                        hold.videoView.loadCoverImage(datas.get(position).getVodimg(), 0);
                    } else {
                        hold.videoView.loadCoverImage("https://media.example/" + datas.get(position).getVodimg(), 0);
                    }
                } else if (datas.get(position).getType().equals("pic")) {
                    hold.videoView.setVisibility(View.GONE);
                    // With 0 images no image view is shown. With 1 image the single view is shown
                    // with a tap-to-preview handler. With more than 1 image a 3-column grid is
                    // shown.
                    if (datas.get(position).getPic_img().size() == 0) {
                        hold.singlePicView.setVisibility(View.GONE);
                        hold.picList.setVisibility(View.GONE);
                    } else if (datas.get(position).getPic_img().size() == 1) {
                        hold.singlePicView.setVisibility(View.VISIBLE);
                        hold.picList.setVisibility(View.GONE);
                        // The URL is final in effect, so the preview handler below can capture it.
                        String url;
                        if (datas.get(position).getPic_img().get(0).contains("http")) {
                            url = datas.get(position).getPic_img().get(0);
                        } else {
                            url = "https://media.example/" + datas.get(position).getPic_img().get(0);
                        }
                        Glide.with(context).load(url).into(hold.singlePicView);
                        hold.singlePicView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The shared ImagePreview instance is configured with this context
                                // and this single URL before start, replacing whatever an earlier
                                // tap set.
                                final ImagePreview imagePreview = ImagePreview.getInstance();
                                imagePreview.setContext(context);
                                imagePreview.setImage(url);
                                imagePreview.start();
                            }
                        });
                    } else if (datas.get(position).getPic_img().size() > 1) {
                        hold.singlePicView.setVisibility(View.GONE);
                        hold.picList.setVisibility(View.VISIBLE);
                        // A new layout manager and a new CustomCircleImgsAdapter are created on
                        // every bind. The cast needs getPic_img to return an ArrayList at run
                        // time, or it throws ClassCastException.
                        hold.picList.setLayoutManager(new GridLayoutManager(context, 3));
                        hold.picList.setAdapter(new CustomCircleImgsAdapter(context, (ArrayList<String>) datas.get(position).getPic_img()));
                    }
                }
            }
            // Taps on the content, media and comment areas all open CircleContentActivity, passing
            // the whole post as the Serializable extra "circleidreal". DatasBean must therefore be
            // Serializable.
            hold.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    // The post is taken from datas at the position captured when the row was
                    // bound.
                    intent.putExtra("circleidreal", (Serializable) datas.get(position));
                    context.startActivity(intent);
                }
            });
            // A tap here does not open anything. It only clears a pending topic flag.
            hold.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isTopicClick) {
                        isTopicClick = false;
                    }
                }
            });
            // Opens the detail screen unless a topic tap just set the flag. In that case it only
            // clears the flag, so the next body tap opens the detail screen.
            hold.bodyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isTopicClick){
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleidreal", (Serializable) datas.get(position));
                        context.startActivity(intent);
                    }else {
                        isTopicClick = false;
                    }
                }
            });
            hold.mediaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleidreal", (Serializable) datas.get(position));
                    context.startActivity(intent);
                }
            });
            hold.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleidreal", (Serializable) datas.get(position));
                    context.startActivity(intent);
                }
            });
            // The label text is the only record of the state. The full-text label expands to 999
            // lines and switches to the collapse label, and any other label collapses back to 8
            // lines. A rebind resets long bodies to 8 lines.
            hold.expandView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hold.expandView.getText().equals("全文")) {
                        hold.bodyView.setMaxLines(999);
                        hold.expandView.setText("收起");
                    } else {
                        hold.bodyView.setMaxLines(8);
                        hold.expandView.setText("全文");
                    }
                }
            });
            // An empty stored openid means no logged-in user, so the login screen opens instead of
            // sending a request.
            hold.followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PrefUtils.getOpenid().isEmpty()) {
                        context.startActivity(new Intent(context, UserLoginActivity.class));
                    } else {
                        // Whether to unfollow or follow depends on the row's userattention value.
                        // updateIntegral is called right after the follow request is sent, before
                        // its result arrives.
                        if (datas.get(position).getUserattention().equals("1")) {
                            cancelFollow(datas, position);
                        } else {
                            follow(datas, position);
                            CommonUtils.updateIntegral(context, "7");
                        }
                    }
                }
            });
            // Sends the post id with the user's openid and token. The list is not changed here.
            hold.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RetrofitClient.getRetrofit().create(CircleApi.class)
                            .deleteCircle("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan_delete", "zh_tcwq", datas.get(position).getId(), PrefUtils.getOpenid(), "delete", PrefUtils.getToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<DelItemState>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                // The server's message is toasted whatever the code is. Only code
                                // "200" asks circleFragment to refreshList.
                                @Override
                                public void onNext(DelItemState delItemState) {
                                    Toast.makeText(context, delItemState.getMsg(), Toast.LENGTH_SHORT).show();
                                    if (delItemState.getCode().equals("200")) {
                                        circleFragment.refreshList();
                                    }
                                }

                                // A failed request shows a fixed toast and leaves the row as it
                                // is.
                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            // Bodies longer than 30 chars are cut with substring(0, 29), so a 40-char body shares
            // its first 29 chars. Any exception while building or sending the share text is caught
            // and dropped.
            hold.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String share;
                        if (datas.get(position).getBody().length() > 30) {
                            share = datas.get(position).getBody().substring(0, 29);
                        } else {
                            share = datas.get(position).getBody();
                        }
                        String text = "我正在看有趣的分享动态《" + share + "》，更多动态下载App：http://www.app.example";
                        CommonUtils.shareText(text, context);
                    } catch (Exception e) {

                    }
                }
            });
            // If the post's user id matches the stored uid, the user's own center opens. Otherwise
            // the avatar and name are stored under "otAvg" and "otName", and the author's user id
            // and openid are passed as "otherUserIId" to OtherUserPageActivity.
            hold.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (datas.get(position).getUser_id().equals(PrefUtils.getUid())) {
                        context.startActivity(new Intent(context, UserCenterActivity.class));
                    } else {
                        PrefUtils.putString("otAvg", datas.get(position).getAvatar());
                        PrefUtils.putString("otName", datas.get(position).getName());
                        MsgListModel otherUserIId = new MsgListModel(datas.get(position).getUser_id(), datas.get(position).getOpenid());
                        Intent intent = new Intent(context, OtherUserPageActivity.class);
                        intent.putExtra("otherUserIId", otherUserIId);
                        context.startActivity(intent);
                    }
                }
            });
            // Same routing as the avatar tap: own posts open the user center, and other authors
            // open their page.
            hold.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (datas.get(position).getUser_id().equals(PrefUtils.getUid())) {
                        context.startActivity(new Intent(context, UserCenterActivity.class));
                    } else {
                        PrefUtils.putString("otAvg", datas.get(position).getAvatar());
                        PrefUtils.putString("otName", datas.get(position).getName());
                        MsgListModel otherUserIId = new MsgListModel(datas.get(position).getUser_id(), datas.get(position).getOpenid());
                        Intent intent = new Intent(context, OtherUserPageActivity.class);
                        intent.putExtra("otherUserIId", otherUserIId);
                        context.startActivity(intent);
                    }
                }
            });
            // Same routing as the avatar and name taps.
            hold.timeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (datas.get(position).getUser_id().equals(PrefUtils.getUid())) {
                        context.startActivity(new Intent(context, UserCenterActivity.class));
                    } else {
                        PrefUtils.putString("otAvg", datas.get(position).getAvatar());
                        PrefUtils.putString("otName", datas.get(position).getName());
                        MsgListModel otherUserIId = new MsgListModel(datas.get(position).getUser_id(), datas.get(position).getOpenid());
                        Intent intent = new Intent(context, OtherUserPageActivity.class);
                        intent.putExtra("otherUserIId", otherUserIId);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Looks up the row's child views once, when the holder is created. onBindViewHolder then reads
     * these fields on every bind.
     */
    public class ItemHolder extends MainHold {
        private ImageView deleteButton;
        private TextView nameView;
        private TextView followView;
        private TextView bodyView;
        private ImageView singlePicView;
        private RecyclerView picList;
        private SampleCoverVideo videoView;
        private TextView timeView;
        private TextView likeCountView;
        private TextView commentCountView;
        private TextView expandView;
        private TextView addressView;
        private CircleImageView avatarView;
        private ImageView likeIcon;
        private LinearLayout textLayout;
        private LinearLayout mediaLayout;
        private LinearLayout commentLayout;
        private LinearLayout likeLayout;
        private LinearLayout shareLayout;
        private LinearLayout contentLayout;


        /**
         * Each id must exist in item_circle_layout. A missing id leaves its field null, and the
         * first bind that touches it throws.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            singlePicView = itemView.findViewById(R.id.iv_circle_type1_img);
            picList = itemView.findViewById(R.id.rc_list_imgs_circle);
            videoView = itemView.findViewById(R.id.svideo_type2_vod);
            avatarView = itemView.findViewById(R.id.iv_userzanimg);
            nameView = itemView.findViewById(R.id.tv_username);
            timeView = itemView.findViewById(R.id.tv_time);
            bodyView = itemView.findViewById(R.id.tv_circle_title);
            TextView seenView = itemView.findViewById(R.id.tv_seenum);
            commentCountView = itemView.findViewById(R.id.talk_num);
            likeCountView = itemView.findViewById(R.id.tv_top_num);
            expandView = itemView.findViewById(R.id.tv_all_text);
            addressView = itemView.findViewById(R.id.tv_circle_location);
            likeIcon = itemView.findViewById(R.id.iv_zan_is);
            textLayout = itemView.findViewById(R.id.ll_circle_text_one);
            mediaLayout = itemView.findViewById(R.id.ll_circle_imgorvod_one);
            commentLayout = itemView.findViewById(R.id.ll_pinglun);
            likeLayout = itemView.findViewById(R.id.ll_zan_num_content);
            deleteButton = itemView.findViewById(R.id.iv_close);
            followView = itemView.findViewById(R.id.tv_fllow);
            shareLayout = itemView.findViewById(R.id.ll_share);
            contentLayout = itemView.findViewById(R.id.ll_total);
        }
    }

    /**
     * 子项的OnClick事件接口
     */
    public interface OnItemChildClickListener<T> {
        /**
         * The adapter calls this with the expanded flag for the row as model, the adapter
         * position, and the clicked view's id as viewType, plus the view itself.
         */
        void onItemChildClick(T model, int position, int viewType, View cllect);

    }

    /**
     * Needed wherever rows can be deleted, because the delete handler calls refreshList on
     * circleFragment.
     */
    public CustomCircleAdapter(Context context, ArrayList<CircleListModel.DatasBean> datas, CircleNewFragment circleFragment) {
        this.context = context;
        this.datas = datas;
        this.circleFragment = circleFragment;
    }

    /**
     * Mirrors follow with CircleApi.cancelFollow, using the same literal arguments, user openid
     * and author openid.
     */
    private void cancelFollow(ArrayList<CircleListModel.DatasBean> datas, int position) {
        RetrofitClient.getRetrofit().create(CircleApi.class).cancelFollow("192", "0", "3.2", "wxapp", "entry", "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenid(), datas.get(position).getOpenid(), "attention", PrefUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancalFollowModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CancalFollowModel cancalFollowModel) {
                        // Only code "200" shows the server's message. Any other code shows a fixed
                        // failure toast.
                        if (cancalFollowModel.getCode().equals("200")) {
                            Toast.makeText(context, cancalFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                            // A useratt of "0" confirms the unfollow. Every post by that author
                            // then switches back to the follow style, which again needs a
                            // whole-list refresh.
                            if (cancalFollowModel.getDatas().getUseratt().equals("0")) {
                                for (CircleListModel.DatasBean allDatas : datas) {
                                    if (allDatas.getOpenid().equals(datas.get(position).getOpenid())) {
                                        allDatas.setUserattention("0");
                                    }
                                }
                                notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(context, "失败，稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "失败，稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置某个条目的状态并刷新该条目
     */
    public void setExpanded(boolean expandState, int position) {
        // position must lie within the current length of expanded. Only that row is redrawn.
        expanded[position] = expandState;
        // notifyItemChanged rebinds the row, which attaches a fresh like listener. That listener
        // reads expanded at tap time, so the next like tap passes the new state to the outside
        // listener.
        notifyItemChanged(position);
    }

}
