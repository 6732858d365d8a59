/*
 * Fills a feed list with posts from followed users, one row per item: author name and avatar, body
 * text with an optional clickable "#topic#" prefix and an expand link, location, time, like and
 * comment counts, and a video player or one or many images. Binding resets every optional view
 * first, because rows are recycled, and then shows only what the item needs. Taps on the avatar,
 * topic, text, media or comments start other activities. Like taps are passed to a listener along
 * with a per-position state that the host sets back through setItemChecked. The follow icon opens
 * a bottom popup whose confirm sends an unfollow request; on success every row by that user is
 * removed and the fragment is told.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.follow;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.ImagePreview;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleImgsAdapter;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.CircleCopyFragment;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.circlepage.follow.CancalFollowModel;
import cc.ralvovik.chinacity.model.circlepage.follow.FollowListModel;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Binds the FollowListModel.DatasBean at each index of items to one ItemHolder. getItemCount
 * follows items.size(), so any change to the list must be followed by a notify call, as
 * cancelFollow does.
 */
public class FollowAdapter extends RecyclerView.Adapter<MainHold>
{
    /**
     * Holds the very list passed to the constructor, so rows removed by cancelFollow also
     * disappear from the caller's list, and getItemCount drops with them.
     */
    private ArrayList<FollowListModel.DatasBean> items;
    /**
     * Used to inflate rows, start every activity, load images with Glide, build the popup and show
     * toasts.
     */
    private Context context;
    /**
     * Told which user was unfollowed once a request succeeds, through onCircleSelected(openid,
     * "0").
     */
    private CircleCopyFragment fragment;
    /**
     * Holds the popup built on the latest follow-icon tap; its confirm and cancel listeners
     * dismiss whichever popup this field holds when they run.
     */
    private EasyPopup popupWindow;
    /**
     * Like state per adapter position, starting with ten slots. It is read when the like container is
     * tapped and written by setItemChecked, and grows when a position beyond its length is used.
     */
    private boolean[] checkedStates = new boolean[10];
    /**
     * Receives like taps; while it is null, tapping the like container does nothing.
     */
    private ChildClickListener<Boolean> childClickListener;
    /**
     * Only stores the three arguments; no view or network work happens until rows are bound.
     */
    public FollowAdapter(Context context, ArrayList<FollowListModel.DatasBean> items, CircleCopyFragment fragment)
    {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        // Every view type inflates the same layout, so the type argument is not used; attachToRoot
        // is false because RecyclerView attaches the row itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_follow_layout, viewGroup, false));
    }

    // 点赞事件
    public void setChildClickListener(ChildClickListener<Boolean> childClickListener)
    {
        // Rows that are already bound see the new listener at once, because their like handler
        // reads this field on every tap.
        this.childClickListener = childClickListener;

    }

    // 点击话题后忽略下一次内容点击
    boolean ignoreNextClick = false;
    @Override
    public void onBindViewHolder(@NonNull MainHold viewHolder, final int position)
    {
        // Only ItemHolder rows are filled; any other MainHold is left as it is.
        if (viewHolder instanceof ItemHolder)
        {
            final ItemHolder itemHolder = (ItemHolder) viewHolder;

            // 隐藏
            itemHolder.contentText.setVisibility(View.GONE);
            // Recycled rows still show the previous item's content, so all optional views are
            // hidden and the 8-line collapsed state is restored before the branches below. Without
            // this reset, a video player or image grid from an earlier item could stay visible.
            itemHolder.contentText.setVisibility(View.GONE);
            itemHolder.expandText.setVisibility(View.GONE);
            itemHolder.locationText.setVisibility(View.GONE);
            itemHolder.videoPlayer.setVisibility(View.GONE);
            itemHolder.singleImage.setVisibility(View.GONE);
            itemHolder.imageList.setVisibility(View.GONE);
            itemHolder.contentText.setMaxLines(8);
            itemHolder.expandText.setText("全文");

            // 名字
            itemHolder.userName.setText(items.get(position).getName());

            // 文字内容
            if (!items.get(position).getBody().trim().equals(""))
            {
                // A body that is empty after trimming, such as "  ", takes the else branch, which
                // hides both the text and the expand link.
                itemHolder.contentText.setVisibility(View.VISIBLE);
                // With a topic title, the text becomes "#title#" followed by the body, where only
                // the topic part is clickable and red and the body is dark grey.
                if (!items.get(position).getTopic_title().trim().equals(""))
                {

                    // 设置点击话题 弹出
                    ClickableSpan clickableSpan = new  ClickableSpan()
                    {
                        // Draws the topic in the paint's link colour and removes the underline
                        // that ClickableSpan would otherwise add.
                        @Override
                        public void updateDrawState(TextPaint textPaint)
                        {
                            //设置文字颜色
                            textPaint.setColor(textPaint.linkColor);
                            //设置下划线
                            textPaint.setUnderlineText(false);
                        }
                        @Override
                        public void onClick(View widget)
                        {
                            // Opens the topic page with this item's id under "topicid", then sets
                            // ignoreNextClick. The next click on the text or the text container is
                            // then swallowed instead of opening the post page, and that click also
                            // clears the flag.
                            Intent intent_content = new Intent(context, TopicContentActivity.class);
                            intent_content.putExtra("topicid",items.get(position).getId());
                            context.startActivity(intent_content);
                            ignoreNextClick = true;
                        }};

                    // Example: title "food" and body "hi" give "#food#hi". tvhuati.length() is 6,
                    // so indices 0 to 5 take the click and red spans, and indices 6 to 7 take the
                    // grey span.
                    String tvhuati = "#" + items.get(position).getTopic_title() + "#";
                    String content_jjj = items.get(position).getBody();
                    SpannableStringBuilder style = new SpannableStringBuilder(tvhuati + content_jjj);
                    style.setSpan(clickableSpan, 0, tvhuati.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3C3C")), 0,tvhuati.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), tvhuati.length(),((tvhuati+ content_jjj).length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    itemHolder.contentText.setText(style);
                    // Without LinkMovementMethod, the ClickableSpan over the topic would never
                    // receive taps.
                    itemHolder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                }
                else
                {
                    // With no topic, the body is shown as plain text with no spans.
                    itemHolder.contentText.setText(items.get(position).getBody());
                }

                // 全文
                if (items.get(position).getBody().length() > 200)
                {
                    // The expand link appears only when the body has more than 200 characters (201
                    // qualifies, 200 does not). It counts characters, not drawn lines, so a
                    // 150-character body that wraps past eight lines gets no link.
                    itemHolder.contentText.setVisibility(View.VISIBLE);
                    itemHolder.expandText.setVisibility(View.VISIBLE);
                }
                else
                {
                    itemHolder.expandText.setVisibility(View.GONE);
                }
            }
            else
            {
                itemHolder.contentText.setVisibility(View.GONE);
                itemHolder.expandText.setVisibility(View.GONE);
            }

            // 头像
            itemHolder.avatar.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // Compares the poster's user id with the signed-in id from PrefUtils. If they
                    // match, the user's own centre opens with no extras; otherwise the other
                    // user's page opens.
                    if (items.get(position).getUser_id().equals(PrefUtils.getUid()))
                    {
                        // 自己的
                        Intent intent_userinfo = new Intent(context,UserCenterActivity.class);
                        context.startActivity(intent_userinfo);
                    }
                    else
                    {
                        // The name and avatar go into preferences under "otAvg" and "otName"
                        // before the page starts. The user id and openid travel in the intent as a
                        // MsgListModel under "otherUserIId".
                        PrefUtils.saveString("otAvg", items.get(position).getAvatar());
                        PrefUtils.saveString("otName", items.get(position).getName());
                        MsgListModel msgListModel = new MsgListModel(items.get(position).getUser_id(), items.get(position).getOpenid());
                        Intent intent = new Intent(context, OtherUserPageActivity.class);
                        intent.putExtra("otherUserIId", msgListModel);
                        context.startActivity(intent);
                    }
                }
            });


            // 地址
            if (!items.get(position).getAddress().equals(""))
            {
                // The address is compared with "" without trimming, unlike the body, so an address
                // made only of spaces is still shown.
                itemHolder.locationText.setVisibility(View.VISIBLE);
                itemHolder.locationText.setText(items.get(position).getAddress());

            }
            else
            {
                itemHolder.locationText.setVisibility(View.GONE);
            }

            // 时间
            itemHolder.timeText.setText(items.get(position).getTime());

            // 显示点赞数
            if (!items.get(position).getZan_num().equals("0"))
            {
                // Counts arrive as strings. A like count of exactly "0" shows the word 赞 instead
                // of a number.
                itemHolder.likeCount.setText(items.get(position).getZan_num());
            }
            else
            {
                itemHolder.likeCount.setText("赞");
            }

            // 显示评论数
            if (!items.get(position).getPing_num().equals("0"))
            {
                // A zero comment count still shows "0"; any other string is copied as it is.
                itemHolder.commentCount.setText(items.get(position).getPing_num());
            }
            else
            {
                itemHolder.commentCount.setText("0");
            }

            // 判断文章是否被赞过
            if (!items.get(position).getUserzan().equals("0"))     // 已赞
            {
                // Any userzan value other than "0" counts as already liked and shows the zan2
                // icon.
                itemHolder.likeIcon.setImageResource(R.drawable.zan2);

            }
            else
            {
                itemHolder.likeIcon.setImageResource(R.drawable.zan1);

            }

            // 点赞
            itemHolder.likeContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The position is read at tap time, not taken from binding. NO_POSITION, which
                    // a row reports when its position is not currently known, is skipped.
                    int adapterPosition = itemHolder.getAdapterPosition();
                    if (childClickListener != null && adapterPosition != RecyclerView.NO_POSITION)
                    {
                        // checkedStates grows first, so a position such as 12 fits beyond the ten
                        // starting slots. The listener receives the stored state, the position and
                        // the view id. The adapter changes nothing itself until setItemChecked is
                        // called.
                        ensureCheckedCapacity(adapterPosition);
                        childClickListener.onChildClick(checkedStates[adapterPosition], adapterPosition, view.getId(), view);
                    }
                }
            });

            // 显示内容
            if (!items.get(position).getType().equals("text"))      // 非文字内容
            {
                // 视频
                if (items.get(position).getType().equals("vod"))
                {
                    // Only "vod" and "pic" show media. "text" and any other type keep the media
                    // views hidden by the reset at the top.
                    itemHolder.videoPlayer.setVisibility(View.VISIBLE);
                    itemHolder.singleImage.setVisibility(View.GONE);
                    itemHolder.imageList.setVisibility(View.GONE);

                    // 视频
                    if (items.get(position).getVod().contains("https://media-cdn.example/"))
                    {
                        // A vod value that already contains the media prefix is used as it is;
                        // otherwise the prefix is put in front, so "a.mp4" becomes the prefix
                        // followed by "a.mp4". The cover image and a single picture follow the
                        // same rule below.
                        itemHolder.videoPlayer.setUpLazy(items.get(position).getVod(), false, null,null,"");
                    }
                    else
                    {
                        itemHolder.videoPlayer.setUpLazy("https://media-cdn.example/" + items.get(position).getVod(), false, null,null,"");
                    }
                    // Title and back button are hidden inside the row, and the fullscreen button
                    // is rewired to open this row's player fullscreen.
                    itemHolder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
                    itemHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
                    itemHolder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            itemHolder.videoPlayer.startWindowFullscreen(context,false, true);
                        }
                    });

                    //设置图片
                    if (items.get(position).getVodimg().contains("https://media-cdn.example/"))
                    {
                        // The cover URL gets the same prefix check as the video and is loaded
                        // through the player's own loadCoverImage.
                        itemHolder.videoPlayer.loadCoverImage(items.get(position).getVodimg(), 0);
                    }
                    else
                    {
                        itemHolder.videoPlayer.loadCoverImage("https://media-cdn.example/" + items.get(position).getVodimg(), 0);
                    }

                }
                else if (items.get(position).getType().equals("pic")) // 图片
                {
                    // An empty picture list hides both image views, so a "pic" item with no
                    // pictures shows only its text.
                    itemHolder.videoPlayer.setVisibility(View.GONE);
                    if (items.get(position).getPic_img().size() == 0)
                    {
                        itemHolder.singleImage.setVisibility(View.GONE);
                        itemHolder.imageList.setVisibility(View.GONE);
                    }
                    else if (items.get(position).getPic_img().size() == 1)
                    {
                        // A single picture uses the large ImageView. Tapping it previews just that
                        // one URL.
                        itemHolder.singleImage.setVisibility(View.VISIBLE);
                        itemHolder.imageList.setVisibility(View.GONE);
                        String imageUrl;
                        if (items.get(position).getPic_img().get(0).contains("https://media-cdn.example/"))
                        {
                            imageUrl = items.get(position).getPic_img().get(0);
                        }
                        else
                        {
                            imageUrl = "https://media-cdn.example/" + items.get(position).getPic_img().get(0);
                        }
                        Glide.with(context).load(imageUrl).into(itemHolder.singleImage);
                        itemHolder.singleImage.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // ImagePreview comes from getInstance, so context and image are
                                // set on it again at every tap before start.
                                final ImagePreview photoPreview = ImagePreview.getInstance();
                                photoPreview.setContext(context);
                                photoPreview.setImage(imageUrl);
                                photoPreview.start();
                            }
                        });
                    }
                    else if (items.get(position).getPic_img().size() > 1)
                    {
                        // Two or more pictures go into a 3-column grid whose adapter is created
                        // again on each bind; for example, 5 pictures fill rows of 3 and 2.
                        itemHolder.singleImage.setVisibility(View.GONE);
                        itemHolder.imageList.setVisibility(View.VISIBLE);
                        itemHolder.imageList.setLayoutManager(new GridLayoutManager(context, 3));
                        itemHolder.imageList.setAdapter(new CustomCircleImgsAdapter(context, (ArrayList<String>) items.get(position).getPic_img()));
                    }
                }
            }

            // 跳转至内容页
            itemHolder.textContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens the post page with the item id under "circleid", unless a topic tap
                    // set ignoreNextClick. In that case this one click is used up and the flag is
                    // cleared.
                    if (!ignoreNextClick)
                    {
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleid",items.get(position).getId());
                        context.startActivity(intent);
                    }
                    else
                    {
                        ignoreNextClick = false;
                    }
                }
            });
            // contentText needs the same handler as its container, because a TextView with its own
            // click listener takes the tap and the container's listener would not see it.
            itemHolder.contentText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!ignoreNextClick)
                    {
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleid",items.get(position).getId());
                        context.startActivity(intent);
                    }
                    else
                    {
                        ignoreNextClick = false;
                    }
                }
            });
            // Media and comment taps open the same post page but never check or clear
            // ignoreNextClick.
            itemHolder.mediaContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid",items.get(position).getId());
                    context.startActivity(intent);
                }
            });
            itemHolder.commentContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid",items.get(position).getId());
                    context.startActivity(intent);
                }
            });

            itemHolder.expandText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The link text doubles as the state. "全文" means collapsed, so a tap lifts the
                    // limit to 999 lines and shows "收起"; any other text goes back to 8 lines.
                    if (itemHolder.expandText.getText().equals("全文"))
                    {
                        itemHolder.contentText.setMaxLines(999);
                        itemHolder.expandText.setText("收起");
                    }
                    else
                    {
                        itemHolder.contentText.setMaxLines(8);
                        itemHolder.expandText.setText("全文");
                    }
                }
            });

            // 弹窗
            itemHolder.followIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // A new popup is built on every tap and stored in popupWindow. Its content
                    // shows "不再关注" plus the author's name, with confirm and cancel rows, and is
                    // dimmed to 0.3 with outside taps enabled.
                    popupWindow = EasyPopup.create().setContentView(context, R.layout.item_list_bottom)
                            .setAnimationStyle(R.style.RightTopPopAnim)
                            .setFocusAndOutsideEnable(true)
                            .setBackgroundDimEnable(true)
                            .setDimValue(0.3f)
                            .setOnViewListener(new EasyPopup.OnViewListener()
                            {
                                @Override
                                public void initViews(View contentView, EasyPopup popup)
                                {
                                    //自定义PopwindoContentView
                                    TextView userName = contentView.findViewById(R.id.tv_username);
                                    userName.setText("不再关注 " + items.get(position).getName());
                                    LinearLayout cancelFollow = contentView.findViewById(R.id.ll_no_follow);
                                    LinearLayout cancelOpe = contentView.findViewById(R.id.ll_cancle);
                                    cancelFollow.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View view)
                                        {
                                            // Confirm starts the unfollow request for this row and
                                            // closes the popup at once, without waiting for the
                                            // response.
                                            cancelFollow(items, position);
                                            popupWindow.dismiss();
                                        }
                                    });

                                    cancelOpe.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View view)
                                        {
                                            popupWindow.dismiss();
                                        }
                                    });

                                }
                            })
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .apply();
                    // The popup is shown at the bottom of the window, found through the follow
                    // icon's window, at full width.
                    popupWindow.showAtLocation(itemHolder.followIcon, Gravity.BOTTOM, 0, 0);
                }
            });

            // 头像
            if (!items.get(position).getAvatar().equals(""))
            {
                // An empty avatar string loads the touxiang drawable instead, so a recycled row
                // does not keep another user's picture.
                Glide.with(context).load(items.get(position).getAvatar()).into(itemHolder.avatar);
            }
            else
            {
                Glide.with(context).load(R.drawable.touxiang).into(itemHolder.avatar);
            }

        }
    }

    // 取消关注
    private void cancelFollow(ArrayList<FollowListModel.DatasBean> items, int position)
    {
        // The openid is captured once so the success handler can match rows against it. The
        // request sends the signed-in openid, this openid, "attention" and the token, along with
        // the fixed leading strings as they are.
        final String openid = items.get(position).getOpenid();
        // The request runs on an io thread and the response arrives on the main thread, which the
        // toasts and list changes below need.
        RetrofitClient.getRetrofit().create(CircleApi.class).unfollowUser("192", "0", "3.2"
                , "wxapp", "entry", "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenId()
                , items.get(position).getOpenid(), "attention", PrefUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CancalFollowModel>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onNext(CancalFollowModel cancalFollowModel)
            {

                // Rows are removed only when the code is "200" and useratt is "0". A 200 response
                // with any other useratt just shows the server's message.
                if (cancalFollowModel.getCode().equals("200"))
                {
                    Toast.makeText(context, cancalFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                    if (cancalFollowModel.getDatas().getUseratt().equals("0"))
                    {

                        // Removes every row whose openid matches, not only the tapped one; for
                        // example, three posts by the same user all disappear. The iterator's
                        // remove is used because removing from the list inside the loop would
                        // otherwise fail.
                        Iterator<FollowListModel.DatasBean> iterator = items.iterator();
                        while (iterator.hasNext())
                        {
                            FollowListModel.DatasBean item = iterator.next();
                            if (item.getOpenid().equals(openid))
                            {
                                iterator.remove();
                            }
                        }

                        // 通知 adapter，item 已被删除。
                        notifyDataSetChanged();

                        // The fragment is told about the unfollow only after the rows are removed
                        // and the whole list has been redrawn.
                        fragment.onCircleSelected(openid,"0");
                    }
                }
                else
                {
                    // Any code other than "200" shows a generic failure toast and leaves the list
                    // untouched.
                    Toast.makeText(context, "失败，稍后再试", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e)
            {
                // Network or parsing errors show the same failure toast and also leave the list
                // untouched.
                Toast.makeText(context, "失败，稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    // 点赞事件
    public void setItemChecked(boolean isChecked, int position)
    {
        // The host calls this with the result of a like. The array grows if needed and only this
        // row is rebound. Rebinding draws the icon from the item's userzan field, not from this
        // array, so the item must also be updated for the icon to change.
        ensureCheckedCapacity(position);
        checkedStates[position] = isChecked;
        notifyItemChanged(position);
    }

    private void ensureCheckedCapacity(int position)
    {
        // Growth takes the larger of position + 1 and double the current length. With 10 slots,
        // position 12 gives max(13, 20) = 20 and position 25 gives max(26, 20) = 26. New slots
        // start false.
        if (position >= checkedStates.length)
        {
            checkedStates = Arrays.copyOf(checkedStates, Math.max(position + 1, checkedStates.length * 2));
        }
    }

    /**
     * Callback for taps inside a row; this adapter uses it with Boolean to pass the stored like
     * state.
     */
    public interface ChildClickListener<T extends Object> {
        void onChildClick(T object, int position, int viewId, View view);
    }

    /**
     * Looks up each row's views once by id, so binding can reuse them without searching the layout
     * again.
     */
    public class ItemHolder extends MainHold
    {
        private CircleImageView avatar;
        private TextView userName;
        private TextView timeText;
        private TextView commentCount;
        private TextView likeCount;
        private RecyclerView imageList;
        private TextView contentText;

        private TextView locationText;

        private ImageView singleImage;

        private ImageView likeIcon;
        private LinearLayout likeContainer;
        private LinearLayout mediaContainer;
        private LinearLayout commentContainer;
        private LinearLayout textContainer;
        private TextView expandText;
        private SampleCoverVideo videoPlayer;
        private ImageView followIcon;

        public ItemHolder(@NonNull View itemView)
        {
            // The layout must contain every id looked up below; a missing id leaves that field
            // null, and binding would then fail on it.
            super(itemView);

            singleImage = itemView.findViewById(R.id.iv_circle_type1_img);
            imageList = itemView.findViewById(R.id.rc_list_imgs_circle);
            videoPlayer = itemView.findViewById(R.id.svideo_type2_vod);

            avatar = itemView.findViewById(R.id.iv_userzanimg);
            userName = itemView.findViewById(R.id.tv_username);
            timeText = itemView.findViewById(R.id.tv_time);
            contentText = itemView.findViewById(R.id.tv_circle_title);

            TextView seenText = itemView.findViewById(R.id.tv_seenum);

            commentCount = itemView.findViewById(R.id.talk_num);
            likeCount = itemView.findViewById(R.id.tv_top_num);

            expandText = itemView.findViewById(R.id.tv_all_text);
            locationText = itemView.findViewById(R.id.tv_circle_location);
            likeIcon = itemView.findViewById(R.id.iv_zan_is);

            textContainer = itemView.findViewById(R.id.ll_circle_text_one);
            mediaContainer = itemView.findViewById(R.id.ll_circle_imgorvod_one);
            commentContainer = itemView.findViewById(R.id.ll_pinglun);
            likeContainer = itemView.findViewById(R.id.ll_zan_num_content);

            ImageView close = itemView.findViewById(R.id.iv_close);
            followIcon = itemView.findViewById(R.id.iv_follow);
        }
    }

}
