/*
 * Binds a RecyclerView list of posts from a CircleTalkContentModel and handles the actions on each
 * row: zan toggling, opening user pages, a long-press report sheet and a reply popup. Taps that
 * need an account (zan, follow and send) first check for a stored openid and open the login screen
 * when there is none. ReplyClickListener builds the reply popup, and bindCommentActions fills it
 * with the post, a follow button, a zan icon, report links, a paged reply list and a send box.
 * State is shared through fields: popupWindow, the popup's zan views and currentOpenid always
 * belong to the most recently bound popup. toggleZan and the follow callback write new values back
 * into contentModel, so rebinding or reopening shows them. Network calls go through RetrofitClient
 * on the io scheduler and deliver results on the main thread.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.allcustomadapter.circlepage.pinglun.PinglBCommentAdapter;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.circlepagecopy.commentjubao.CommentJubaoActivity;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.ActionSheetBuilder;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.homepage.news.NewsReportActivity;
import cc.ralvovik.chinacity.model.circlepage.CirclePublishTalkModel;
import cc.ralvovik.chinacity.model.circlepage.CircleTalkContentModel;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoNeedModel;
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunBList;
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunState;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyyoona7.popup.EasyPopup;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Declared over MainHold, but every holder it creates is an ItemHolder.
 */
public class CustomCircleTalkAdapter extends RecyclerView.Adapter<MainHold> {
    /**
     * Source of every row; all bind and click code indexes getDatas() by the row position.
     * Package-private so the reply popup classes in this package can read it.
     */
    CircleTalkContentModel contentModel;
    Context context;
    /**
     * Sent as the user id in reply, reply-list and report requests; the "0" default is replaced by
     * whatever the constructor receives.
     */
    String userId = "0";
    /**
     * Set by ReplyClickListener each time a reply popup opens, so it holds only the latest popup;
     * toggleZan checks it before touching the popup's zan views.
     */
    EasyPopup popupWindow;
    /**
     * Created anew by showComments on each page-1 load and only notified on later pages.
     */
    private PinglBCommentAdapter commentAdapter;
    /**
     * Reply list that backs commentAdapter: replaced on page 1 and appended to on later pages.
     */
    private ArrayList<PinglunBList.DatasBean> comments;
    /**
     * Filled by the content long-press just before showReportDialog, which reads this field
     * instead of taking a parameter.
     */
    private JubaoNeedModel jubaoModel;
    /**
     * Shown while a reply is being sent and dismissed when that request errors or completes.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Openid of the post whose popup was bound last; the follow click reads it at click time
     * rather than capturing it.
     */
    private String currentOpenid = "";
    /**
     * Zan views of the popup whose zan icon was tapped last; toggleZan updates them alongside the
     * row while a popup is showing.
     */
    private TextView zanCountView;
    private ImageView zanImageView;

    /**
     * The loading dialog is built once here, so every send from any popup reuses the same
     * instance.
     */
    public CustomCircleTalkAdapter(Context context, CircleTalkContentModel contentModel, String userId) {
        this.context = context;
        this.contentModel = contentModel;
        this.userId = userId;


        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(context.getString(R.string.commentloading));


        loadingDialog = builder.create();


    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        // onCreateViewHolder only returns ItemHolder, so this check passes for all rows.
        if (holder instanceof ItemHolder) {
            // An empty avatar skips loading; a value containing "http" is loaded as is, and any
            // other value is appended to the fixed image host, so "a/b.png" loads as that host's
            // a/b.png.
            if (!contentModel.getDatas().get(position).getAvatar().equals("")) {
                if (contentModel.getDatas().get(position).getAvatar().contains("http")) {
                    Glide.with(context).load(contentModel.getDatas().get(position).getAvatar()).into(((ItemHolder) holder).avatarView);
                } else {
                    Glide.with(context).load("https://images.example/" + contentModel.getDatas().get(position).getAvatar()).into(((ItemHolder) holder).avatarView);
                }
            }

            ((ItemHolder) holder).nameView.setText(contentModel.getDatas().get(position).getName());
            ((ItemHolder) holder).timeView.setText(contentModel.getDatas().get(position).getTime());
            // Content that is blank after trimming hides the text view instead of leaving an empty
            // line.
            if (contentModel.getDatas().get(position).getContent().trim().equals("")) {
                ((ItemHolder) holder).contentView.setVisibility(View.GONE);

            } else {
                ((ItemHolder) holder).contentView.setText(contentModel.getDatas().get(position).getContent());

            }
            // is_zan "1" picks the filled icon; any other value, including "0", shows the empty
            // one.
            if (contentModel.getDatas().get(position).getIs_zan().equals("1")) {
                Glide.with(context).load(R.drawable.dianzaned).into(((ItemHolder) holder).zanIconView);
            } else {
                Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder) holder).zanIconView);

            }
            ((ItemHolder) holder).zanIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a stored openid the tap opens login and sends no zan request.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        context.startActivity(new Intent(context, UserLoginActivity.class));
                    }

                    else {
                        // The listeners capture the position from this bind. The current count is
                        // parsed from is_zan_num so toggleZan can add or subtract one; a value
                        // that does not parse, such as "", is passed as 0, so a successful zan
                        // then shows "1".
                        try {
                            toggleZan(contentModel.getDatas().get(position).getId(), holder, Integer.parseInt(contentModel.getDatas().get(position).getIs_zan_num()), position);

                        } catch (Exception e) {
                            toggleZan(contentModel.getDatas().get(position).getId(), holder, 0, position);


                        }
                    }


                }
            });
            ((ItemHolder) holder).zanNumView.setText(contentModel.getDatas().get(position).getIs_zan_num());
            // The reply label shows "N条回复" when num parses to a value above 0; a zero restores the
            // layout's "回复". A failed parse that the empty catch swallows leaves the label text as it is.
            try {
                if (Integer.parseInt(contentModel.getDatas().get(position).getNum()) > 0) {
                    ((ItemHolder) holder).replyView.setText(contentModel.getDatas().get(position).getNum() + "条回复");

                } else {
                    ((ItemHolder) holder).replyView.setText("回复");
                }
            } catch (Exception e) {

            }

            ((ItemHolder) holder).replyView.setOnClickListener(new ReplyClickListener(this, position, holder));
            ((ItemHolder) holder).contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {


                    // Records the report target (the literal "quan", this post's id and the
                    // adapter's userId) before opening the sheet that passes it on.
                    jubaoModel = new JubaoNeedModel("quan", contentModel.getDatas().get(position).getId(), userId);

                    showReportDialog();

                    // Returning false leaves the long click unconsumed.
                    return false;


                }
            });
            //userimageicon点击事件
            ((ItemHolder) holder).avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Uids are compared with the stored uid: one's own post opens the user centre,
                    // and anyone else's opens OtherUserPageActivity.
                    if (contentModel.getDatas().get(position).getUid().equals(PrefUtils.getUid())) {
                        context.startActivity(new Intent(context, UserCenterActivity.class));
                    } else {

                        // The other user's avatar and name go into preferences under "otAvg" and
                        // "otName", while uid and openid travel in the intent as a MsgListModel
                        // under "otherUserIId".
                        PrefUtils.saveString("otAvg", contentModel.getDatas().get(position).getAvatar());
                        PrefUtils.saveString("otName", contentModel.getDatas().get(position).getName());


                        MsgListModel mode = new MsgListModel(contentModel.getDatas().get(position).getUid(), contentModel.getDatas().get(position).getOpenid());
                        Intent intent = new Intent(context, OtherUserPageActivity.class);
                        intent.putExtra("otherUserIId", mode);


                        context.startActivity(intent);

                    }

                }
            });

            ((ItemHolder) holder).nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Same routing as the avatar tap, so tapping the name opens the same page.
                    if (contentModel.getDatas().get(position).getUid().equals(PrefUtils.getUid())) {
                        context.startActivity(new Intent(context, UserCenterActivity.class));
                    } else {

                        PrefUtils.saveString("otAvg", contentModel.getDatas().get(position).getAvatar());
                        PrefUtils.saveString("otName", contentModel.getDatas().get(position).getName());


                        MsgListModel mode = new MsgListModel(contentModel.getDatas().get(position).getUid(), contentModel.getDatas().get(position).getOpenid());
                        Intent intent = new Intent(context, OtherUserPageActivity.class);
                        intent.putExtra("otherUserIId", mode);


                        context.startActivity(intent);

                    }

                }
            });

            ((ItemHolder) holder).timeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Third copy of the avatar routing; a change to one of the three handlers
                    // needs the same change in the other two.
                    if (contentModel.getDatas().get(position).getUid().equals(PrefUtils.getUid())) {
                        context.startActivity(new Intent(context, UserCenterActivity.class));
                    } else {

                        PrefUtils.saveString("otAvg", contentModel.getDatas().get(position).getAvatar());
                        PrefUtils.saveString("otName", contentModel.getDatas().get(position).getName());


                        MsgListModel mode = new MsgListModel(contentModel.getDatas().get(position).getUid(), contentModel.getDatas().get(position).getOpenid());
                        Intent intent = new Intent(context, OtherUserPageActivity.class);
                        intent.putExtra("otherUserIId", mode);


                        context.startActivity(intent);

                    }

                }
            });


        }


    }

    @Override
    public int getItemCount() {
        // The row count is the model's list size; the size is logged on every call.
        LogUtils.log(1, "adapter-size==" + contentModel.getDatas().size());
        return contentModel.getDatas().size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout and one view type serve every row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hd_ping_layout, parent, false);

        return new ItemHolder(view);
    }

    /**
     * Fills the reply popup's content view for one post. commentId is that post's id, holder is
     * the list row so zan changes reach it too, and userId is the adapter's userId. Everything
     * runs inside one try with an empty catch, so a missing view stops binding at that point with
     * no message.
     */
    final void bindCommentActions(View view, final String userId, final String commentId, final ItemHolder holder, final int position) {

        try {
            CircleImageView avatarImage = view.findViewById(R.id.iv_userzanimg);
            TextView authorName = view.findViewById(R.id.tv_username);
            TextView publishTime = view.findViewById(R.id.tv_time);
            TextView followButton = view.findViewById(R.id.tv_fllow);
            ImageView jubaoicon = view.findViewById(R.id.iv_jubao);
            TextView jubaoText = view.findViewById(R.id.tv_bt_jubao);
            TextView mainContent = view.findViewById(R.id.tv_content);
            ImageView zanIcon = view.findViewById(R.id.iv_zanzan);
            TextView zanCount = view.findViewById(R.id.tv_num_zanzan);
            View bottomView = view.findViewById(R.id.vv_nosell);
            RecyclerView commentRecycler = view.findViewById(R.id.rcy_list_a);
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.sm_comment_b);
            LinearLayout sendButton = view.findViewById(R.id.ll_send);
            EditText messageInput = view.findViewById(R.id.et_comment);
            // The popup repeats the row's name, full content, time and zan count from the same
            // model entry.
            authorName.setText(contentModel.getDatas().get(position).getName());
            mainContent.setText(contentModel.getDatas().get(position).getContent());
            publishTime.setText(contentModel.getDatas().get(position).getTime());
            zanCount.setText(contentModel.getDatas().get(position).getIs_zan_num());
            // oneself == 1 hides the follow button entirely.
            if (contentModel.getDatas().get(position).getOneself() == 1) {
                followButton.setVisibility(View.GONE);
            }

            // A stored attention of "1" starts the button in its grey followed style; otherwise
            // the layout's own look stays.
            if (contentModel.getDatas().get(position).getAttention().equals("1")) {
                followButton.setText("已关注");
                followButton.setTextColor(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#D0D0D0"));
                followButton.setBackgroundResource(R.drawable.bg_fllow_circle_hui);

            }
            // Stored in a field rather than captured, so the follow click targets the openid of
            // the post bound most recently.
            currentOpenid = contentModel.getDatas().get(position).getOpenid();
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PrefUtils.getOpenId().isEmpty()) {
                        context.startActivity(new Intent(context, UserLoginActivity.class));
                    } else {
                        // Sends the follow request for the post's author; the leading string
                        // literals are fixed request fields passed unchanged to HomeApi.
                        RetrofitClient.getRetrofit().create(HomeApi.class)
                                .followUser("192", "0", "3.2", "wxapp", "entry", "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenId(), currentOpenid, "attention", PrefUtils.getServiceId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.Observer<FollowState>() {
                                    @Override
                                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                                    }

                                    @Override
                                    public void onNext(FollowState followState) {
                                        try {
                                            // Code "200" toasts the server message and restyles
                                            // the button; any other code only toasts a generic
                                            // failure.
                                            if (followState.getCode().equals("200")) {


                                                Toast.makeText(context, followState.getMsg(), Toast.LENGTH_SHORT).show();


                                                // The new look comes from the reply's useratt, not
                                                // from the old state, so repeated taps follow what
                                                // the server reports. Writing attention back to the
                                                // model makes a reopened popup start in the matching
                                                // style.
                                                if (followState.getDatas().getUseratt().equals("1")) {
                                                    followButton.setText("已关注");
                                                    followButton.setTextColor(Color.parseColor("#D0D0D0"));
                                                    followButton.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                                                    contentModel.getDatas().get(position).setAttention("1");

                                                } else {
                                                    followButton.setText("+关注");
                                                    followButton.setTextColor(Color.parseColor("#ff3c3c"));
                                                    followButton.setBackgroundResource(R.drawable.bg_fllow_circle);
                                                    contentModel.getDatas().get(position).setAttention("0");


                                                }


                                            } else {


                                                Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();


                                            }


                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A transport or parse error only toasts; the button and
                                        // the model keep their state.
                                        Toast.makeText(context, "操作失败，稍后重试，注意自己不能关注自己", Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }


                }
            });
            // Pull-to-refresh is off, so the reply list changes only through loadComments.
            refreshLayout.setEnableRefresh(false);

            // The listener reads popupWindow when clicked, and by then ReplyClickListener has
            // stored this popup there.
            bottomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();

                }
            });
            // Same avatar rule as the row: skip empty values, load "http" values as is, and prefix
            // the rest with the image host.
            if (!contentModel.getDatas().get(position).getAvatar().equals("")) {
                if (contentModel.getDatas().get(position).getAvatar().contains("http")) {
                    Glide.with(context).load(contentModel.getDatas().get(position).getAvatar()).into(avatarImage);
                } else {
                    Glide.with(context).load("https://images.example/" + contentModel.getDatas().get(position).getAvatar()).into(avatarImage);
                }
            }

            if (contentModel.getDatas().get(position).getIs_zan().equals("1")) {
                Glide.with(context).load(R.drawable.dianzaned).into(zanIcon);
            } else {
                Glide.with(context).load(R.drawable.dianzan).into(zanIcon);

            }

            zanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrefUtils.getOpenId().isEmpty()) {
                        context.startActivity(new Intent(context, UserLoginActivity.class));
                    }

                    else {
                        try {

                            // Stores this popup's zan views so toggleZan's callback can update
                            // them as well as the row; they stay set after the popup closes, which
                            // is why toggleZan also checks isShowing.
                            zanImageView = zanIcon;
                            zanCountView = zanCount;

                            toggleZan(contentModel.getDatas().get(position).getId(), holder, Integer.parseInt(contentModel.getDatas().get(position).getIs_zan_num()), position);

                        } catch (Exception e) {
                            toggleZan(contentModel.getDatas().get(position).getId(), holder, 0, position);


                        }
                    }


                }
            });

            // The report icon and its text both open NewsReportActivity for this post's id.
            jubaoicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openReport(contentModel.getDatas().get(position).getId());
                }
            });
            jubaoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openReport(contentModel.getDatas().get(position).getId());
                }
            });
            // Sending needs a stored openid and text that is not blank after trimming; "  " is
            // rejected with a toast before any request.
            View.OnClickListener sendClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (PrefUtils.getOpenId().isEmpty()) {
                        context.startActivity(new Intent(context, UserLoginActivity.class));
                    } else {
                        String commentContent = messageInput.getText().toString().trim();
                        if (commentContent.length() > 0) {
                            // Posts the trimmed text as a reply to the post identified by
                            // commentId.
                            RetrofitClient.getRetrofit().create(CircleApi.class)
                                    .publishReplyToReply("192", "0", "3.2", "wxapp", "entry", "wxapp", "message_processing", "zh_tcwq", "quanComment", userId, commentId, PrefUtils.getOpenId(), PrefUtils.getServiceId(), commentContent)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new io.reactivex.Observer<CirclePublishTalkModel>() {
                                        @Override
                                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                                            // The shared loading dialog is shown on subscribe and
                                            // hidden in onError or onComplete.
                                            if (loadingDialog != null) {
                                                loadingDialog.show();
                                            }

                                        }

                                        @Override
                                        public void onNext(CirclePublishTalkModel publishTalkModel) {
                                            try {
                                                // Only code "200" with datas 1 clears the input and
                                                // reloads page 1, which replaces the list so the new
                                                // reply appears; other answers keep the typed text.
                                                if (publishTalkModel.getCode().equals("200")) {
                                                    if (publishTalkModel.getDatas() == 1) {
                                                        messageInput.setText("");

                                                        loadComments(commentRecycler, userId, commentId, sendButton, messageInput, 1);


                                                    }


                                                }


                                            } catch (Exception e) {

                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            try {

                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }

                                                // On error the dialog is dismissed and a toast is
                                                // shown; the typed text stays in the box.
                                                Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();

                                            } catch (Exception r) {

                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (loadingDialog != null) {
                                                loadingDialog.dismiss();
                                            }

                                        }
                                    });


                        } else {
                            Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            };
            sendButton.setOnClickListener(sendClickListener);

            // Loads the first page of replies as soon as the popup is bound.
            loadComments(commentRecycler, userId, commentId, sendButton, messageInput, 1);


        } catch (Exception e) {
        }
    }

    /**
     * Requests one page of 20 replies for commentId (the post id) and hands non-empty results to
     * showComments, where page 1 replaces the list and higher pages append. It is public, so
     * callers outside this class can ask for further pages.
     */
    public void loadComments(RecyclerView commentRecycler, String userId, final String commentId, LinearLayout sendButton, EditText messageInput, final int page) {
        CircleApi circleApi = RetrofitClient.getRetrofit().create(CircleApi.class);
        LogUtils.log(Log.DEBUG, "ee=cId=" + userId + ";pId=" + commentId);
        // Page number and page size are sent as strings; page 2 becomes "2".
        circleApi.getCommentReplies("192", "0", "3.2", "wxapp", "entry", "wxapp", "message_processing", "zh_tcwq", "commentList", userId, "quan", commentId, PrefUtils.getOpenId(), page + "", "20", PrefUtils.getServiceId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<PinglunBList>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(PinglunBList pinglunBList) {
                        try {
                            if (pinglunBList.getCode().equals("200")) {

                                // An empty page, a non-200 code or an error changes nothing on
                                // screen, so a reload that returns no items keeps the replies
                                // already shown.
                                if (pinglunBList.getDatas().size() > 0) {

                                    showComments(pinglunBList, page, commentRecycler, sendButton, messageInput, commentId, userId);


                                }


                            }


                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user sees no message.
                        LogUtils.log(Log.DEBUG, "error=" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Shows a one-item action sheet; tapping "举报" opens CommentJubaoActivity with the jubaoModel
     * that the preceding long press set. Returning null fills the Kotlin Unit return type.
     */
    private void showReportDialog() {


        ActionSheetBuilder builder = new ActionSheetBuilder(context);
        builder.addItemView("举报");

        builder.setOnItemClick(new kotlin.jvm.functions.Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView s) {
                if (s.getText().toString().equals("举报")) {


                    Intent intent = new Intent(context, CommentJubaoActivity.class);
                    intent.putExtra("jubaoIID", jubaoModel);
                    context.startActivity(intent);
                }
                return null;
            }
        });
        builder.build().show();


    }

    /**
     * Page 1 takes the response list as the new comments list and builds a fresh
     * PinglBCommentAdapter, giving it this adapter and the popup's send views. Later pages append
     * and notify the existing adapter, so they depend on a page-1 call having set comments first;
     * otherwise the exception ends in the empty catch and nothing changes.
     */
    private void showComments(PinglunBList pinglunBList, int page, RecyclerView commentRecycler, LinearLayout sendButton, EditText messageInput, String commentId, String userId) {

        try {
            if (page == 1) {
                // The cast needs getDatas() to return an ArrayList; that same list object backs
                // the adapter, so later appends show after notifyDataSetChanged.
                comments = (ArrayList<PinglunBList.DatasBean>) pinglunBList.getDatas();

            } else {
                comments.addAll(pinglunBList.getDatas());

            }


            if (page == 1) {
                commentAdapter = new PinglBCommentAdapter(commentRecycler, context, comments, sendButton, messageInput, userId, commentId, CustomCircleTalkAdapter.this);

                // Each page-1 load also sets a new layout manager before attaching the new
                // adapter.
                commentRecycler.setLayoutManager(new LinearLayoutManager(context));
                commentRecycler.setAdapter(commentAdapter);
            } else {
                if (commentAdapter != null) {
                    commentAdapter.notifyDataSetChanged();
                }


            }
        } catch (Exception e) {

        }

    }

    /**
     * Looks up the row's views from item_hd_ping_layout once per holder, so binds reuse them.
     */
    public class ItemHolder extends MainHold {


        CircleImageView avatarView;

        TextView nameView;
        TextView timeView;
        TextView contentView;

        ImageView zanIconView;

        TextView zanNumView;
        TextView replyView;


        public ItemHolder(View itemView) {
            super(itemView);

            avatarView = (CircleImageView) itemView.findViewById(R.id.hd_ping_avg);
            nameView = (TextView) itemView.findViewById(R.id.tv_username);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            zanNumView = (TextView) itemView.findViewById(R.id.tv_zan_num);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            zanIconView = (ImageView) itemView.findViewById(R.id.iv_zan_select);
            replyView = (TextView) itemView.findViewById(R.id.tv_bt_reply);


        }
    }

    /**
     * Passes only the post id as the "commentId" extra; unlike the long-press report, this path
     * carries no user id.
     */
    private void openReport(String commentId) {


        Intent intent = new Intent(context, NewsReportActivity.class);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);

    }

    /**
     * Sends the zan request for post zId. On code "200", the server's yes flag sets the new state,
     * while the count is derived locally from zanCount, the value parsed at click time. For
     * example, zanCount 5 with yes 1 stores "6" and is_zan "1", and with yes 0 stores "4" and
     * is_zan "0". The row's icon and count update in both cases.
     */
    private void toggleZan(String zId, final MainHold holder, final int zanCount, final int position) {


        CircleApi circleApi = RetrofitClient.getRetrofit().create(CircleApi.class);


        circleApi.getPinglunState("192", "0", "3.2", "wxapp", "entry", "wxapp", "quan_running", "zh_tcwq", PrefUtils.getOpenId(), zId, PrefUtils.getServiceId(), "zan")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<PinglunState>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {


                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(PinglunState pinglunState) {

                        if (pinglunState.getCode().equals("200")) {


                            // The server message is toasted before the local update.
                            Toast.makeText(context, pinglunState.getMsg(), Toast.LENGTH_SHORT).show();


                            if (pinglunState.getDatas().getYes() == 1) {


                                // Writing into contentModel keeps the row correct when it is
                                // rebound and lets a popup opened later show the new count.
                                contentModel.getDatas().get(position).setIs_zan_num(zanCount + 1 + "");
                                contentModel.getDatas().get(position).setIs_zan("1");

                                Glide.with(context).load(R.drawable.dianzaned).into(((ItemHolder) holder).zanIconView);
                                ((ItemHolder) holder).zanNumView.setText("" + contentModel.getDatas().get(position).getIs_zan_num());

                                // keep the open reply popup in sync
                                if (popupWindow != null) {
                                    if (popupWindow.isShowing()) {
                                        // Stored popup views exist only after a zan tap inside
                                        // some popup; otherwise only the row changes.
                                        if (zanImageView != null && zanCountView != null) {


                                            Glide.with(context).load(R.drawable.dianzaned).into(zanImageView);
                                            zanCountView.setText("" + contentModel.getDatas().get(position).getIs_zan_num());


                                        }

                                    }
                                }

                            } else {


                                // Subtracts one from the click-time count, so 3 becomes "2".
                                contentModel.getDatas().get(position).setIs_zan_num(zanCount - 1 + "");
                                contentModel.getDatas().get(position).setIs_zan("0");

                                Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder) holder).zanIconView);
                                ((ItemHolder) holder).zanNumView.setText("" + contentModel.getDatas().get(position).getIs_zan_num());


                                // keep the open reply popup in sync
                                if (popupWindow != null) {
                                    if (popupWindow.isShowing()) {
                                        if (zanImageView != null && zanCountView != null) {


                                            Glide.with(context).load(R.drawable.dianzan).into(zanImageView);
                                            zanCountView.setText("" + contentModel.getDatas().get(position).getIs_zan_num());


                                        }

                                    }
                                }

                            }


                        } else {


                            // Any code other than "200" leaves the model and views unchanged and
                            // shows a failure toast.
                            Toast.makeText(context, "未知问题，点赞失败", Toast.LENGTH_SHORT).show();


                        }


                    }

                    // Transport errors are ignored: no toast, and the icon and count stay as they
                    // were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
