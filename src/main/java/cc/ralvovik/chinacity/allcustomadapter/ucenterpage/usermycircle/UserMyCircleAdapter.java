/*
 * Binds the user's own circle posts into RecyclerView rows. Each row shows the author, body text
 * with an optional clickable topic prefix, location, time, like and comment counts, and either a
 * video, a single image or a three-column image grid. onCreateViewHolder inflates one layout whose
 * views ItemHolder looks up once, and onBindViewHolder first hides every optional view, then shows
 * those the item needs. Click listeners open the post page or the topic page; the shared
 * isSuppressClick flag lets a topic tap cancel the next post-opening click on three of the
 * containers. The close control sends a delete request, and on a "200" code it removes the item
 * from the shared list and refreshes the rows after it.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage.usermycircle;

import android.annotation.SuppressLint;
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
import cc.ralvovik.chinacity.api.AppApi;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleImgsAdapter;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherDt;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.DelState;
import cc.ralvovik.chinacity.userpage.userinfo.UserCircleFragment;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserMyCircleAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * Replaced in the constructor by the caller's own list, not a copy, so removals made after a
     * delete also change the list the caller holds.
     */
    private ArrayList<OtherDt.DatasBean> items = new ArrayList<>();

    // 点击话题后置位，用于屏蔽随后触发的条目点击
    private boolean isSuppressClick = false;

    /**
     * Callers must pass an ArrayList, because the list is cast to one before it is stored.
     */
    public UserMyCircleAdapter(Context context, List<OtherDt.DatasBean> items, UserCircleFragment userCircleFragment) {
        this.context = context;
        this.items = (ArrayList<OtherDt.DatasBean>) items;
    }


    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count drops as soon as a delete reply removes an
        // item.
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is never consulted, so each holder created
        // here is an ItemHolder.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_circle_layout, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MainHold hold, final int position) {

        // Only ItemHolder rows are filled in; any other MainHold passed in is left as it is.
        if (hold instanceof ItemHolder) {
            final ItemHolder holder = (ItemHolder) hold;

            // Rows are recycled and may still show the previous item's views, so every optional
            // view is hidden first and made visible below only when the current item needs it.
            holder.bodyText.setVisibility(View.GONE);
            holder.bodyText.setVisibility(View.GONE);
            holder.expandText.setVisibility(View.GONE);
            holder.locationText.setVisibility(View.GONE);
            holder.videoPlayer.setVisibility(View.GONE);
            holder.picImage.setVisibility(View.GONE);
            holder.imageList.setVisibility(android.view.View.GONE);

            holder.userName.setText(items.get(position).getName());

            // The body is trimmed only for this emptiness test, so a whitespace-only body hides
            // both the text and the expand label, while a non-empty body is shown untrimmed.
            if (!items.get(position).getBody().trim().equals("")) {

                holder.bodyText.setVisibility(View.VISIBLE);

                // If the topic title is null, trim() throws, and the catch below falls back to the
                // plain body with no topic prefix or colours.
                try {
                    if (!items.get(position).getTopic_title().trim().equals("")) {

                        // This span only receives taps because the LinkMovementMethod is set on
                        // bodyText after the text is assigned; without it the topic would be
                        // coloured but not clickable.
                        ClickableSpan clickableSpanTopic = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {

                                // The topic page gets the item's topic id under the "topicid" key;
                                // position is the value captured when this row was bound.
                                Intent intent = new Intent(context, TopicContentActivity.class);

                                intent.putExtra("topicid", items.get(position).getTopic_id());

                                context.startActivity(intent);

                                // The flag is set after the topic page is started; the bodyText, textContainer
                                // and itemContainer listeners consume it, while the imageOrVideoContainer and
                                // commentContainer listeners ignore it and always open the post.
                                isSuppressClick = true;

                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Uses the paint's link colour and removes the default underline,
                                // so the topic shows as coloured text rather than an underlined
                                // link.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }

                        };

                        // The topic is wrapped in '#' and placed before the body, and the span
                        // ranges come from its length. Example: title "Food" and body "Hi" give
                        // "#Food#Hi", where 0 to 6 is the clickable, coloured topic and 6 to 8 is
                        // the body colour.
                        String topicStr = "#" + items.get(position).getTopic_title() + "#";
                        String contentStr = items.get(position).getBody();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(topicStr + contentStr);

                        //点击话题
                        spannableStringBuilder.setSpan(clickableSpanTopic, 0, topicStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                        //设置话题颜色
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3C3C")), 0, topicStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                        //设置内容颜色
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), topicStr.length(), (topicStr + contentStr).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                        ((ItemHolder) hold).bodyText.setText(spannableStringBuilder);
                        ((ItemHolder) hold).bodyText.setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        ((ItemHolder) hold).bodyText.setText(items.get(position).getBody());
                    }
                } catch (Exception e) {
                    holder.bodyText.setText(items.get(position).getBody());
                }


                // The 200-character test uses the raw body without the topic prefix. A longer body
                // is clipped to 8 lines and the expand label is reset to its collapsed text, so a
                // recycled row never starts out expanded.
                if (items.get(position).getBody().length() > 200) {
                    holder.bodyText.setVisibility(View.VISIBLE);
                    holder.expandText.setVisibility(View.VISIBLE);
                    holder.bodyText.setMaxLines(8);
                    holder.expandText.setText("全文");
                } else {
                    holder.expandText.setVisibility(View.GONE);
                }


            } else {
                holder.bodyText.setVisibility(View.GONE);
                holder.expandText.setVisibility(View.GONE);
            }


            // Unlike the body, the address is not trimmed, so an address of only spaces still
            // shows the location line.
            if (!items.get(position).getAddress().equals("")) {
                holder.locationText.setVisibility(View.VISIBLE);
                holder.locationText.setText(items.get(position).getAddress());
            } else {
                holder.locationText.setVisibility(View.GONE);
            }

            holder.timeText.setText(items.get(position).getTime());


            // A count of "0" restores the view's original layout text.
            if (!items.get(position).getZan_num().equals("0")) {
                holder.likeCount.setText(items.get(position).getZan_num());
            } else {
                // likeDefault is the text the inflated layout had before any bind, read once in
                // the ItemHolder constructor.
                holder.likeCount.setText(holder.likeDefault);
            }

            if (!items.get(position).getPing_num().equals("0")) {
                holder.commentCount.setText(items.get(position).getPing_num());
            } else {
                holder.commentCount.setText(holder.commentDefault);
            }


            // An empty avatar URL falls back to the bundled default avatar drawable, so a recycled
            // row never keeps the previous author's picture.
            if (!items.get(position).getAvatar().equals("")) {
                Glide.with(context).load(items.get(position).getAvatar()).into(holder.avatarImage);
            } else {
                Glide.with(context).load(R.drawable.touxiang).into(holder.avatarImage);
            }


            // Text posts need no media, so the video, single image and grid all stay hidden from
            // the reset above. Any type other than the three handled here is shown the same way.
            if (items.get(position).getType().equals("text")) {

            } else if (items.get(position).getType().equals("vod")) {

                holder.videoPlayer.setVisibility(View.VISIBLE);
                holder.picImage.setVisibility(View.GONE);
                holder.imageList.setVisibility(android.view.View.GONE);

                // A path containing "http" anywhere is used unchanged; any other path is appended
                // to a fixed base address. The cover image below follows the same rule.
                if (items.get(position).getVod().contains("http")) {
                    holder.videoPlayer.setUpLazy(items.get(position).getVod(), false, null, null, "");
                } else {
                    holder.videoPlayer.setUpLazy("https://media.example/" + items.get(position).getVod(), false, null, null, "");
                }

                holder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
                holder.videoPlayer.getBackButton().setVisibility(View.GONE);

                //增加全屏监听
                holder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    // Replaces the player's fullscreen button click so that it calls
                    // startWindowFullscreen on this row's player.
                    @Override
                    public void onClick(View v) {
                        ((ItemHolder) hold).videoPlayer.startWindowFullscreen(context, false, true);
                    }
                });

                if (items.get(position).getVodimg().contains("http")) {
                    holder.videoPlayer.loadCoverImage(items.get(position).getVodimg(), 0);
                } else {
                    holder.videoPlayer.loadCoverImage("https://media.example/" + items.get(position).getVodimg(), 0);
                }


            } else if (items.get(position).getType().equals("pic")) {


                // For picture posts, the image count decides the view: none keeps both image views
                // hidden, one shows picImage with tap-to-preview, and more than one shows the
                // three-column grid.
                holder.videoPlayer.setVisibility(View.GONE);


                // Any exception here is swallowed. A null image list throws on its first size()
                // call, before either image view is shown, so the row shows no pictures.
                try {

                    if (items.get(position).getPic_img().size() == 0) {

                        ((ItemHolder) hold).picImage.setVisibility(View.GONE);
                        ((ItemHolder) hold).imageList.setVisibility(android.view.View.GONE);


                    } else if (items.get(position).getPic_img().size() == 1) {

                        ((ItemHolder) hold).picImage.setVisibility(View.VISIBLE);
                        ((ItemHolder) hold).imageList.setVisibility(android.view.View.GONE);


                        // Assigned exactly once in each branch, so it is effectively final and can
                        // be captured by the preview click listener below.
                        String img_img;

                        if (items.get(position).getPic_img().get(0).contains("http")) {
                            img_img = items.get(position).getPic_img().get(0);
                        } else {
                            img_img = "https://media.example/" + items.get(position).getPic_img().get(0);
                        }

                        Glide.with(context).load(img_img).into(((ItemHolder) hold).picImage);


                        ((ItemHolder) hold).picImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The preview is given only this one image, resolved with the same
                                // base-address rule as the thumbnail.
                                ImagePreview preview = ImagePreview.getInstance();
                                preview.setContext(context);
                                preview.setImage(img_img);
                                preview.start();

                            }
                        });


                    } else if (items.get(position).getPic_img().size() > 1) {

                        ((ItemHolder) hold).picImage.setVisibility(View.GONE);
                        ((ItemHolder) hold).imageList.setVisibility(android.view.View.VISIBLE);

                        ((ItemHolder) hold).imageList.setLayoutManager(new GridLayoutManager(context, 3));

                        // The paths are copied into a new list for a new grid adapter created on
                        // each bind. They are passed as stored, without the base-address prefix
                        // used in the single-image branch.
                        ArrayList<String> imgsList = new ArrayList<>();

                        for (String imgname : items.get(position).getPic_img()) {
                            imgsList.add(imgname);
                        }

                        ((ItemHolder) hold).imageList.setAdapter(new CustomCircleImgsAdapter(context, imgsList));

                    }


                } catch (Exception e) {

                }


            }


            //跳转帖子详情页
            holder.textContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When the flag is set, this click only clears it and does not open the post.
                    // Because bodyText, textContainer and itemContainer all clear the flag, only
                    // the first of them clicked after a topic tap is skipped.
                    if (!isSuppressClick) {
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        // The post page gets the item's id under the "circleid" key. The index is
                        // the one captured at bind time, which is why later rows are rebound after
                        // a delete.
                        intent.putExtra("circleid", items.get(position).getId());
                        context.startActivity(intent);
                    } else {
                        isSuppressClick = false;
                    }
                }
            });


            holder.bodyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same handling as the container above: a set flag is consumed, otherwise the
                    // post opens.
                    if (!isSuppressClick) {

                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleid", items.get(position).getId());
                        context.startActivity(intent);

                    } else {
                        isSuppressClick = false;
                    }

                }
            });

            holder.imageOrVideoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid", items.get(position).getId());
                    context.startActivity(intent);
                }
            });

            holder.commentContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid", items.get(position).getId());
                    context.startActivity(intent);
                }
            });


            holder.expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The label's current text is the only record of whether the row is expanded.
                    // 999 lines shows the whole body, and 8 lines clips it again; a rebind always
                    // resets the row to clipped.
                    if (((ItemHolder) hold).expandText.getText().equals("全文")) {
                        ((ItemHolder) hold).bodyText.setMaxLines(999);
                        ((ItemHolder) hold).expandText.setText("收起");

                    } else {
                        ((ItemHolder) hold).bodyText.setMaxLines(8);
                        ((ItemHolder) hold).expandText.setText("全文");
                    }

                }
            });


            holder.closeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The item object is kept so that the reply can find its current row; the
                    // request itself still reads the id through position at click time.
                    final OtherDt.DatasBean item = items.get(position);

                    // Sends the post id, the stored open id and the user id, together with fixed
                    // request arguments passed exactly as written.
                    RetrofitClient.getRetrofit().create(AppApi.class)
                            .deleteById("192",
                                    "0",
                                    "3.2",
                                    "wxapp",
                                    "entry",
                                    "wxapp",
                                    "quan_delete",
                                    "zh_tcwq",
                                    items.get(position).getId(),
                                    PrefUtils.getOpenId(),
                                    "delete",
                                    PrefUtils.getUserId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())//请求在子线程中执行
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                            .subscribe(new Observer<DelState>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {

                                }

                                @Override
                                public void onNext(DelState delState) {

                                    // The server's message is shown for every reply, success or
                                    // not, but only a code of "200" removes the item locally.
                                    Toast.makeText(context, delState.getMsg(), Toast.LENGTH_SHORT).show();

                                    if (delState.getCode().equals("200")) {

                                        try {
                                            // Listeners capture position at bind time, so the
                                            // following rows are re-notified to rebind with their
                                            // shifted index. Example: with 5 items, deleting
                                            // position 1 leaves 4 and refreshes range (1, 3);
                                            // deleting the last item leaves nothing after it to
                                            // refresh. The row is looked up by item at reply time,
                                            // since the list may have changed meanwhile.
                                            int index = items.indexOf(item);
                                            // indexOf returns -1 when the item is no longer in the
                                            // list, and then nothing is removed or notified.
                                            if (index != -1) {
                                                items.remove(index);
                                                notifyItemRemoved(index);
                                                if (index != items.size()) {
                                                    notifyItemRangeChanged(index, items.size() - index);
                                                }
                                            }
                                        } catch (Exception e) {

                                        }

                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Request or response failures show a generic message and
                                    // leave the list and rows unchanged.
                                    Toast.makeText(context, "操作失败，稍后再试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });


                }
            });


            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The outermost container follows the same rule as bodyText and textContainer:
                    // a pending topic-tap flag is cleared instead of opening the post.
                    if (!isSuppressClick) {
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleid", items.get(position).getId());
                        context.startActivity(intent);
                    } else {
                        isSuppressClick = false;
                    }


                }
            });

        }

    }

    /**
     * Looks up the row's views once per inflated layout; onBindViewHolder and its listeners read
     * them through these fields each time the row is bound.
     */
    public class ItemHolder extends MainHold {


        private TextView userName;
        private TextView timeText;
        private TextView bodyText;
        private TextView commentCount;
        private TextView likeCount;
        private TextView expandText;
        private TextView locationText;

        private LinearLayout textContainer;
        private LinearLayout imageOrVideoContainer;
        private LinearLayout commentContainer;
        private LinearLayout closeContainer;
        private LinearLayout itemContainer;

        private CircleImageView avatarImage;
        private ImageView picImage;
        private SampleCoverVideo videoPlayer;

        private RecyclerView imageList;

        /**
         * Layout text for the like and comment counts, restored when the item's count is "0".
         */
        private CharSequence likeDefault;
        private CharSequence commentDefault;


        public ItemHolder(View itemView) {
            super(itemView);

            picImage = itemView.findViewById(R.id.iv_circle_type1_img);

            imageList = itemView.findViewById(R.id.rc_list_imgs_circle);

            videoPlayer = itemView.findViewById(R.id.svideo_type2_vod);

            avatarImage = itemView.findViewById(R.id.iv_userzanimg);

            userName = itemView.findViewById(R.id.tv_username);

            timeText = itemView.findViewById(R.id.tv_time);


            bodyText = itemView.findViewById(R.id.tv_circle_title);

            TextView seeNumView = itemView.findViewById(R.id.tv_seenum);

            commentCount = itemView.findViewById(R.id.talk_num);
            // Read immediately after lookup, before any bind writes a count, so it holds the
            // layout's original text and not a previous item's number.
            commentDefault = commentCount.getText();

            likeCount = itemView.findViewById(R.id.tv_top_num);
            // Captured the same way as commentDefault, before any count from an item replaces it.
            likeDefault = likeCount.getText();


            expandText = itemView.findViewById(R.id.tv_all_text);

            locationText = itemView.findViewById(R.id.tv_circle_location);

            ImageView zanIcon = itemView.findViewById(R.id.iv_zan_is);


            textContainer = itemView.findViewById(R.id.ll_circle_text_one);
            imageOrVideoContainer = itemView.findViewById(R.id.ll_circle_imgorvod_one);
            commentContainer = itemView.findViewById(R.id.ll_pinglun);


            LinearLayout zanNumLayout = itemView.findViewById(R.id.ll_zan_num_content);


            ImageView closeIcon = itemView.findViewById(R.id.iv_close);
            closeContainer = itemView.findViewById(R.id.ll_close);
            TextView followView = itemView.findViewById(R.id.tv_fllow);


            // The row's outermost container; its click listener is set on each bind and opens the
            // post unless a topic tap set the flag.
            itemContainer = itemView.findViewById(R.id.total_ll_item);


        }
    }


}
