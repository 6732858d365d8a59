/*
 * Shows user-centre lists in a RecyclerView, with listType (set at construction) picking the
 * backing list, the row layout and the holder class. The first constructor fills the all-messages
 * list and the second fills the my-circles list; the other lists keep their empty initial values.
 * Binding a message row fills its text and loads images with Glide. It shows a follow toggle for
 * "attention" messages and routes taps to a content screen chosen by message type. The toggle
 * calls addFollow or cancelFollow, which send a Retrofit request on the io scheduler and, on
 * success, flip the item's guan_zhu flag and redraw the whole list.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.model.circlepage.follow.AddFollowModel;
import cc.ralvovik.chinacity.model.circlepage.follow.CancalFollowModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMsgSystemModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyCircleModel;
import cc.ralvovik.chinacity.model.ucenter.UcenterMyFavAModel;
import cc.ralvovik.chinacity.model.ucenter.msg.AllMsgModel;
import cc.ralvovik.chinacity.userpage.UserMyPublishActivity;
import cc.ralvovik.chinacity.userpage.msg.UserMsgContentActivity;
import cc.ralvovik.chinacity.userpage.msg.UserMyMsgActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UcenterMsgAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * Backs listType 0. The first constructor replaces it with the caller's list itself, so
     * changes the caller makes to that list show up here after a notify call.
     */
    private ArrayList<AllMsgModel.DatasBean> allMsgs = new ArrayList<>();
    private ArrayList<UcenterMsgSystemModel.DatasBean> systemMsgs = new ArrayList<>();
    private ArrayList<UcenterMyCircleModel.DatasBean> myCircles = new ArrayList<>();
    private ArrayList<UcenterMyFavAModel.DatasBean> favs = new ArrayList<>();
    /**
     * 0 means all messages, 1 system messages, 2 my circles and 4 favourites; any other value
     * gives a count of 0.
     */
    private int listType = 0;
    /**
     * When this equals "report", every message row is drawn as a system notice, whatever its own
     * type.
     */
    private String filter = "";

    /**
     * The cast requires the caller to pass an ArrayList at runtime; any other List implementation
     * throws ClassCastException here.
     */
    public UcenterMsgAdapter(UserMyMsgActivity context, List<AllMsgModel.DatasBean> data, int listType, String filter) {
        this.context = context;
        this.allMsgs = (ArrayList<AllMsgModel.DatasBean>) data;
        this.listType = listType;
        this.filter = filter;
    }

    @Override
    public int getItemCount() {
        // The count comes from the list that matches listType. For example, listType 4 returns
        // favs.size() and listType 3 returns 0.
        if (listType == 0) {
            return allMsgs.size();
        } else if (listType == 1) {
            return systemMsgs.size();
        } else if (listType == 2) {
            return myCircles.size();
        } else if (listType == 4) {
            return favs.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder class depends on listType and ignores viewType, so every row in one adapter
        // uses the same layout. onBindViewHolder then branches on the holder's class.
        if (listType == 0) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_all_msg_layout, parent, false));
        } else if (listType == 1) {
            return new SysItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_msg_sys_layout, parent, false));
        } else if (listType == 2) {
            return new CircleItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_my_p_circle_layout, parent, false));
        } else if (listType == 4) {
            return new FavAItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_my_fav_a_layout, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        // Any exception thrown while binding is caught and dropped, so the row keeps whatever was
        // bound before the failure.
        try {
            // Follow button, title and thumbnail are hidden first because holders are recycled;
            // the branches below show them again only where the current item needs them.
            if (holder instanceof ItemHolder) {
                (((ItemHolder) holder)).followButton.setVisibility(View.GONE);
                (((ItemHolder) holder)).title.setVisibility(View.GONE);
                (((ItemHolder) holder)).thumb.setVisibility(View.GONE);
                AllMsgModel.DatasBean item = allMsgs.get(position);
                (((ItemHolder) holder)).nickname.setText(item.getName());
                (((ItemHolder) holder)).time.setText(item.getTime());
                (((ItemHolder) holder)).content.setText(item.getArticle());
                // This is a substring test. An item whose type contains any of these three markers
                // shows fixed "liked you" text instead of its article. "news_pinglun_laud"
                // contains none of them, so it keeps the article text.
                if (item.getType().contains("quan_laud") || item.getType().contains("news_laud") || item.getType().contains("quan_pinglun_laud")) {
                    (((ItemHolder) holder)).content.setText("给你点了赞");
                }
                // A value containing "http" is loaded as a full URL; any other value is appended
                // to the fixed image host prefix. For example, "a/b.jpg" becomes prefix +
                // "a/b.jpg". Null or empty values skip the load entirely.
                if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
                    if (item.getAvatar().contains("http")) {
                        Glide.with(context).load(item.getAvatar()).into((((ItemHolder) holder)).avatar);
                    } else {
                        Glide.with(context).load("https://images.example/" + item.getAvatar()).into((((ItemHolder) holder)).avatar);
                    }
                }
                // When an image is present, the follow button and title stay hidden from the reset
                // above, even for "attention" messages.
                if (item.getImg() != null && !item.getImg().isEmpty()) {
                    (((ItemHolder) holder)).thumb.setVisibility(View.VISIBLE);
                    if (item.getImg().contains("http")) {
                        Glide.with(context).load(item.getImg()).into((((ItemHolder) holder)).thumb);
                    } else {
                        Glide.with(context).load("https://images.example/" + item.getImg()).into((((ItemHolder) holder)).thumb);
                    }
                } else {
                    (((ItemHolder) holder)).thumb.setVisibility(View.GONE);
                    // The follow toggle appears only for an "attention" message that has no image;
                    // any other image-less message shows its title instead.
                    if (item.getType().equals("attention")) {
                        (((ItemHolder) holder)).followButton.setVisibility(View.VISIBLE);
                        (((ItemHolder) holder)).title.setVisibility(View.GONE);
                        (((ItemHolder) holder)).content.setText("关注了你");
                        // guan_zhu "1" means already following and gets grey "followed" styling;
                        // any other value gets red "+follow" styling.
                        if (item.getGuan_zhu().equals("1")) {
                            (((ItemHolder) holder)).followButton.setText("已关注");
                            (((ItemHolder) holder)).followButton.setTextColor(Color.parseColor("#D0D0D0"));
                            (((ItemHolder) holder)).followButton.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                        } else {
                            (((ItemHolder) holder)).followButton.setText("+关注");
                            (((ItemHolder) holder)).followButton.setTextColor(Color.parseColor("#ff3c3c"));
                            (((ItemHolder) holder)).followButton.setBackgroundResource(R.drawable.bg_fllow_circle);
                        }
                        (((ItemHolder) holder)).followButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is read when the button is clicked, not when the row is
                                // bound. After a request updates it and the list redraws, the next
                                // tap therefore goes the other way.
                                if (item.getGuan_zhu().equals("1")) {
                                    cancelFollow(item);
                                } else {
                                    addFollow(item);
                                }
                            }
                        });
                    } else {
                        (((ItemHolder) holder)).title.setVisibility(View.VISIBLE);
                        (((ItemHolder) holder)).followButton.setVisibility(View.GONE);
                        (((ItemHolder) holder)).title.setText(item.getTitle());
                    }
                }
                // This runs after the branches above and overrides their nickname, title and
                // follow-button state for report items, or for every row when filter is "report".
                if (item.getType().equals("report") || item.getType().equals("beReport") || filter.equals("report")) {
                    (((ItemHolder) holder)).nickname.setText("系统公告");
                    (((ItemHolder) holder)).title.setVisibility(View.VISIBLE);
                    (((ItemHolder) holder)).followButton.setVisibility(View.GONE);
                    (((ItemHolder) holder)).title.setText("公告");
                }

                (((ItemHolder) holder)).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // For "quan" and "news", an empty fid opens the post or article directly,
                        // while a non-empty fid opens the message-detail screen with the whole
                        // item. Types not listed here, and "beXinxiReport", do nothing on tap.
                        switch (item.getType()) {
                            case "quan":
                                // getFid() must not return null here; a NullPointerException would
                                // be swallowed by the surrounding catch only during binding, not
                                // inside this click handler.
                                if (item.getFid().isEmpty()) {
                                    Intent intent = new Intent(context, CircleContentActivity.class);
                                    intent.putExtra("ucentermsgcircleid", item);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, UserMsgContentActivity.class);
                                    intent.putExtra("msgIId", item);
                                    context.startActivity(intent);
                                }
                                break;
                            case "news":
                                if (item.getFid().isEmpty()) {
                                    Intent intent = new Intent(context, NewsActivity.class);
                                    intent.putExtra("newsId", item.getPid());
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, UserMsgContentActivity.class);
                                    intent.putExtra("msgIId", item);
                                    context.startActivity(intent);
                                }
                                break;
                            // The key "ucentermsgcircleid" always carries the whole item, and
                            // "newsId" always carries the pid, whatever the message type.
                            case "quan_laud":
                                Intent intent = new Intent(context, CircleContentActivity.class);
                                intent.putExtra("ucentermsgcircleid", item);
                                context.startActivity(intent);
                                break;
                            case "news_laud":
                                Intent intent1 = new Intent(context, NewsActivity.class);
                                intent1.putExtra("newsId", item.getPid());
                                context.startActivity(intent1);
                                break;
                            case "quan_pinglun_laud":
                                Intent intent2 = new Intent(context, CircleContentActivity.class);
                                intent2.putExtra("ucentermsgcircleid", item);
                                context.startActivity(intent2);
                                break;
                            case "news_pinglun_laud":
                                Intent intent3 = new Intent(context, NewsActivity.class);
                                intent3.putExtra("newsId", item.getPid());
                                context.startActivity(intent3);
                                break;
                            case "beXinxiReport":
                                break;
                        }

                    }
                });

            } else if (holder instanceof SysItemHolder) {
                // System rows show only time and body; their click listener is empty.
                UcenterMsgSystemModel.DatasBean bean = systemMsgs.get(position);
                (((SysItemHolder) holder)).time.setText(bean.getTime());
                (((SysItemHolder) holder)).body.setText(bean.getBody());

                (((SysItemHolder) holder)).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Caches the views of a message row once per holder. The fields are private, but the enclosing
     * adapter can read them because this is a nested class.
     */
    public class ItemHolder extends MainHold {
        private CircleImageView avatar;
        private TextView nickname;
        private TextView time;
        private TextView content;
        private QMUIRadiusImageView thumb;
        private TextView followButton;
        private LinearLayout container;
        private TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.cimg_user_img_msg);
            nickname = itemView.findViewById(R.id.tv_nickname);
            time = itemView.findViewById(R.id.tv_time_msg);
            content = itemView.findViewById(R.id.tv_msg_content);
            thumb = itemView.findViewById(R.id.nim_msg_thumb);
            followButton = itemView.findViewById(R.id.tv_fllow_msg);
            container = itemView.findViewById(R.id.ll_total_msg);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Used by the publish screen. It fills only myCircles, so allMsgs keeps its empty list and
     * filter stays "".
     */
    public UcenterMsgAdapter(UserMyPublishActivity context, ArrayList<UcenterMyCircleModel.DatasBean> myCircles, int listType) {
        this.listType = listType;
        this.context = context;
        this.myCircles = myCircles;
    }

    /**
     * Caches the time, body and container views of a system-message row.
     */
    public class SysItemHolder extends MainHold {
        private TextView time;
        private TextView body;
        private LinearLayout container;

        public SysItemHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_natication_time);
            body = itemView.findViewById(R.id.tv_natication_content);
            container = itemView.findViewById(R.id.ll_total_sys_msg);
        }
    }

    /**
     * Holder for listType 2. The views it looks up are kept only in constructor locals, and
     * onBindViewHolder has no branch for this class, so rows show the layout as inflated.
     */
    public class CircleItemHolder extends MainHold {

        public CircleItemHolder(View itemView) {
            super(itemView);
            TextView timeP = itemView.findViewById(R.id.tv_time_p_c);
            TextView content = itemView.findViewById(R.id.tv_natication_content);
            TextView title = itemView.findViewById(R.id.tv_title);
            TextView time = itemView.findViewById(R.id.tv_time_p_c_real);
            TextView delButton = itemView.findViewById(R.id.tv_del);
            TextView numText = itemView.findViewById(R.id.tv_readnum_p_c);
        }
    }

    /**
     * Holder for listType 4. Like the circle holder, it keeps its views in constructor locals and
     * has no binding branch.
     */
    public class FavAItemHolder extends MainHold {

        public FavAItemHolder(View itemView) {
            super(itemView);
            LinearLayout totalA = itemView.findViewById(R.id.ll_fav_total_a);
            ImageView thumbA = itemView.findViewById(R.id.iv_a_thumbil);
            TextView titleA = itemView.findViewById(R.id.tv_title_fav_info);
            TextView tagA = itemView.findViewById(R.id.tv_tagb_myfav_info);
            TextView timeA = itemView.findViewById(R.id.tv_time_fav_info_time);
            TextView numA = itemView.findViewById(R.id.tv_readnum);
            LinearLayout layoutB = itemView.findViewById(R.id.ll_total_fav_info_b);
            TextView titleB = itemView.findViewById(R.id.tv_titleb_myfav_b);
            ImageView img1 = itemView.findViewById(R.id.iv_favb_1);
            ImageView img2 = itemView.findViewById(R.id.iv_favb_2);
            ImageView img3 = itemView.findViewById(R.id.iv_favb_3);
            TextView tagB = itemView.findViewById(R.id.tv_tag_myfav_b);
            TextView timeB = itemView.findViewById(R.id.tv_time_fav_info_time_b);
            TextView numB = itemView.findViewById(R.id.tv_time_readnum_b);
        }
    }

    /**
     * 取消关注
     */
    private void cancelFollow(AllMsgModel.DatasBean item) {
        // Sends the current user's open id, the message sender's open id, the action "cancel" and
        // the current user id, along with fixed request parameters. The request runs on the io
        // scheduler and the result is delivered on the main thread, so the Toast and the redraw
        // happen on the UI thread.
        RetrofitClient.getRetrofit().create(CircleApi.class).cancelFollow("192", "0", "3.2", "wxapp", "entry"
                , "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenId(), item.getOpenid(),
                "cancel", PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancalFollowModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CancalFollowModel cancalFollowModel) {
                        // Only code "200" counts as success and shows the server's message. The
                        // local flag changes only when the returned useratt is "0". The whole list
                        // is redrawn because the item's position is not tracked.
                        if (cancalFollowModel.getCode().equals("200")) {
                            Toast.makeText(context, cancalFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                            if (cancalFollowModel.getDatas().getUseratt().equals("0")) {
                                item.setGuan_zhu("0");
                                notifyDataSetChanged();
                            }
                        } else {
                            // On a non-200 code or a transport error, a generic failure Toast
                            // appears and the item's flag is left unchanged.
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
     * 添加关注
     */
    private void addFollow(AllMsgModel.DatasBean item) {
        // Mirrors cancelFollow but sends the action "attention". Success requires code "200" and a
        // returned useratt of "1" before guan_zhu becomes "1" and the list redraws.
        RetrofitClient.getRetrofit().create(CircleApi.class).addFollow("192", "0", "3.2", "wxapp", "entry"
                , "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenId(), item.getOpenid(),
                "attention", PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddFollowModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddFollowModel addFollowModel) {
                        if (addFollowModel.getCode().equals("200")) {
                            Toast.makeText(context, addFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                            if (addFollowModel.getDatas().getUseratt().equals("1")) {
                                item.setGuan_zhu("1");
                                notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(context, "错误，稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "错误，稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
