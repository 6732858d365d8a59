/*
 * Turns a list of comment entries into rows showing avatar, name, time, text, an optional quoted
 * parent comment, and a like icon with its count. Rows whose id equals currentUserId are collapsed
 * instead of removed. Tapping a like icon calls toggleZan, which sends a like request, then
 * updates both the model entry and the row in place. The single send button shared by all rows
 * posts the input text through CircleApi. It targets either currentUserId or the row picked with a
 * reply button, tracked in selectedPosition. On success it asks the activity to reload the list.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage.msg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.model.circlepage.CirclePublishTalkModel;
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunBList;
import cc.ralvovik.chinacity.model.homepage.huodong.HdZanState;
import cc.ralvovik.chinacity.userpage.msg.UserMsgContentActivity;
import cc.ralvovik.chinacity.utils.LogUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PinglBMsgAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Used for inflating rows, Glide loads, toasts, starting activities and the input method
     * service.
     */
    private Context context;
    /**
     * Backing list, mutated in place by toggleZan so that later binds show the updated like state
     * and count.
     */
    private ArrayList<PinglunBList.DatasBean> datas;
    private LinearLayout sendLayout;
    private EditText replyInput;
    /**
     * 99999 is the sentinel for "no reply target chosen"; any other value is an index into datas
     * whose id becomes the target of the next send.
     */
    private int selectedPosition = 99999;
    /**
     * Set to true after the parent-name link in a row opens the topic screen.
     */
    private boolean topicOpened;
    /**
     * Read only by toggleZan, which mirrors the new like state into popupIcon and popupCount when
     * all three are non-null and the popup is showing.
     */
    private EasyPopup popup;
    private ImageView popupIcon;
    private TextView popupCount;
    private String typeId = "1";
    private UserMsgContentActivity activity;
    private RecyclerView recyclerView;
    /**
     * Id used both to hide the matching row and as the comment target when no row has been picked
     * for a reply.
     */
    private String currentUserId = "cacacaca";
    /**
     * Shown while a direct reply request is running and dismissed on error or completion; the
     * targeted-reply path does not use it.
     */
    private QMUITipDialog loadingDialog;

    /**
     * @param sendLayout      发送按钮
     * @param replyInput      输入框
     */
    public PinglBMsgAdapter(RecyclerView recyclerView, Context context, ArrayList<PinglunBList.DatasBean> datas, LinearLayout sendLayout, EditText replyInput, String typeId, String hint, UserMsgContentActivity activity, String currentUserId) {
        super();
        this.context = context;
        this.datas = datas;
        this.sendLayout = sendLayout;
        this.replyInput = replyInput;
        this.typeId = typeId;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.currentUserId = currentUserId;

        // The dialog is built once here so every direct-reply request shows and dismisses the same
        // instance.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(context.getString(R.string.commentloading));
        loadingDialog = builder.create();

    }

    @Override
    public int getItemCount() {
        // Hidden rows still count, because setItemVisible collapses them to zero size rather than
        // taking them out of datas.
        return datas.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type argument is ignored and each holder is
        // an ItemHolder.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hd_ping_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold viewHolder, final int position) {
        // Only ItemHolder rows are bound; another MainHold subclass would be left untouched.
        if (viewHolder instanceof ItemHolder) {
            LogUtils.log(1,"id=="+datas.get(position).getId()+";;="+currentUserId);
            // An entry whose id equals currentUserId is collapsed, and none of its views or
            // listeners are set up.
            if (datas.get(position).getId().equals(currentUserId)){
                // id 与 currentUserId 相同的评论隐藏
                ((ItemHolder) viewHolder).setItemVisible(false);
            }else {
                ((ItemHolder) viewHolder).setItemVisible(true);
                // An empty avatar string skips loading entirely, so no request is made for it.
                if (!datas.get(position).getAvatar().equals("")) {
                    // Values containing "http" are treated as full URLs; anything else is taken as
                    // a relative path and prefixed with the fixed storage host.
                    if (datas.get(position).getAvatar().contains("http")) {
                        Glide.with(context).load(datas.get(position).getAvatar()).into(((ItemHolder) viewHolder).avatar);
                    } else {
                        Glide.with(context).load("https://oss.example/" + datas.get(position).getAvatar()).into(((ItemHolder) viewHolder).avatar);
                    }
                }
                ((ItemHolder) viewHolder).nameView.setText(datas.get(position).getName());
                ((ItemHolder) viewHolder).timeView.setText(datas.get(position).getTime());
                if (datas.get(position).getOneself() == 1) {
                    ((ItemHolder) viewHolder).replyButton.setVisibility(View.GONE);
                } else {
                    ((ItemHolder) viewHolder).replyButton.setVisibility(View.GONE);
                }
                //设置点击跳转事件
                if (datas.get(position).getP_name() != null) {
                    // When a parent name exists, the text becomes content + "//" + "@name:" +
                    // parent content, and empty or null parts become "". For example, content
                    // "Nice", p_name "Li" and p_content "hi" give "Nice//@Li:hi".
                    String title = "";
                    String userName = "";
                    String content = "";
                    if (!datas.get(position).getContent().equals("")) {
                        title = datas.get(position).getContent();
                    }
                    if (datas.get(position).getP_name() != null && !datas.get(position).getP_name().equals("")) {
                        userName = "@" + datas.get(position).getP_name() + ":";
                    }
                    if (datas.get(position).getP_content() != null && !datas.get(position).getP_content().equals("")) {
                        content = datas.get(position).getP_content();
                    }

                    // Tapping the "@name:" range opens TopicContentActivity, passing this row's id
                    // as "topicid".
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(context, TopicContentActivity.class);
                            intent.putExtra("topicid", datas.get(position).getId());
                            context.startActivity(intent);
                            topicOpened = true;
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Draws the link in the paint's link color, so the clickable range is
                            // colored without relying on the default underline.
                            ds.setColor(ds.linkColor);
                            ds.setUnderlineText(false);//去除超链接的下划线
                        }
                    };

                    // Both spans cover only the "@name:" range. In the "Nice//@Li:hi" example, the
                    // start is "Nice//".length() = 6 and the end is "Nice//@Li:".length() = 10, so
                    // indices 6 to 9 ("@Li:") are clickable and tinted.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title + "//" + userName + content);
                    //@用户名部分可点击并着色
                    spannableStringBuilder.setSpan(clickableSpan, (title + "//").length(), (title + "//" + userName).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The fixed tint marks the same range as the clickable span;
                    // EXCLUSIVE_INCLUSIVE means text inserted at the range end would also take the
                    // style.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#6585A4")), (title + "//").length(), (title + "//" + userName).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    ((ItemHolder) viewHolder).contentView.setText(spannableStringBuilder);
                    //设置可点击
                    ((ItemHolder) viewHolder).contentView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    // With no parent name, the plain content is shown, or the content view is
                    // hidden when the content is empty.
                    if (!datas.get(position).getContent().equals("")) {
                        ((ItemHolder) viewHolder).contentView.setText(datas.get(position).getContent());
                    } else {
                        ((ItemHolder) viewHolder).contentView.setVisibility(View.GONE);
                    }
                }

                // An is_zan value of "1" means the current user has already liked this comment, so
                // the filled icon is shown.
                if (datas.get(position).getIs_zan().equals("1")) {
                    Glide.with(context).load(R.drawable.dianzaned).into(((ItemHolder) viewHolder).zanIcon);
                } else {
                    Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder) viewHolder).zanIcon);
                }
                ((ItemHolder) viewHolder).zanIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored count is a string, so it is parsed here. If parsing or the
                        // lookup throws, for example on "abc" or null, the request still goes out
                        // with a count of 0, so a successful like would then show "1".
                        try {
                            toggleZan(datas.get(position).getId(), viewHolder, Integer.parseInt(datas.get(position).getIs_zan_num()), position);
                        } catch (Exception e) {
                            toggleZan(datas.get(position).getId(), viewHolder, 0, position);
                        }
                    }
                });
                ((ItemHolder) viewHolder).zanCountView.setText(datas.get(position).getIs_zan_num());
                ((ItemHolder) viewHolder).replyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 回复该条评论
                        replyInput.setHint("回复:" + datas.get(position).getName());
                        //获取焦点
                        replyInput.setFocusable(true);
                        // Focusable-in-touch-mode must be on before requestFocus can move focus to
                        // the field and let the soft keyboard attach to it.
                        replyInput.setFocusableInTouchMode(true);
                        replyInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(replyInput, 0);
                        // Remembering the index makes the next send address this row's id instead
                        // of currentUserId.
                        selectedPosition = position;
                    }
                });
                // There is one send button for the whole list, so each bind replaces its listener.
                // The position captured here is that of the most recently bound visible row, and
                // it picks which pid is reloaded after a send.
                sendLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimming makes input of only whitespace count as empty, which leads to
                        // the "please enter content" toast at the end of this listener.
                        String content = replyInput.getText().toString().trim();
                        if (content.length() > 0) {
                            //发送回复
                            if (selectedPosition == 99999) {
                                //直接回复
                                CircleApi api = RetrofitClient.getRetrofit().create(CircleApi.class);
                                // Direct reply: the comment is addressed to currentUserId with the
                                // current typeId.
                                api.postComment(
                                        "192",
                                        "0",
                                        "3.2",
                                        "wxapp",
                                        "entry",
                                        "wxapp",
                                        "message_processing",
                                        "zh_tcwq",
                                        "quanComment",
                                        typeId,
                                        currentUserId,
                                        PrefUtils.getOpenId(),
                                        PrefUtils.getUserId(),
                                        content
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CirclePublishTalkModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The loading dialog appears as soon as the request is
                                        // subscribed, before any network result arrives.
                                        if (loadingDialog != null) {
                                            loadingDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onNext(CirclePublishTalkModel circlePublishTalkModel) {
                                        // Any exception here, such as a null code, is caught, and
                                        // the toast already shown stays as the only feedback.
                                        try {
                                            Toast.makeText(context, circlePublishTalkModel.getMsg(), Toast.LENGTH_SHORT).show();
                                            // Only code "200" counts as success. Then the input
                                            // text and hint are cleared and the list is reloaded
                                            // for this row's pid from page 1.
                                            if (circlePublishTalkModel.getCode().equals("200")) {
                                                replyInput.setText("");
                                                replyInput.setHint("");

                                                if (activity != null) {
                                                    activity.loadCommentList(recyclerView
                                                            , typeId
                                                            , datas.get(position).getPid()
                                                            , sendLayout
                                                            , replyInput
                                                            , 1
                                                            , currentUserId);
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        try {
                                            // On error onComplete is not called, so the dialog has
                                            // to be dismissed here as well.
                                            if (loadingDialog != null) {
                                                loadingDialog.dismiss();
                                            }
                                            Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                                        } catch (Exception e1) {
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
                                //回复具体到个人
                                CircleApi api = RetrofitClient.getRetrofit().create(CircleApi.class);
                                // Targeted reply: the target id comes from the row picked by its
                                // reply button, not from currentUserId.
                                api.postComment(
                                        "192",
                                        "0",
                                        "3.2",
                                        "wxapp",
                                        "entry",
                                        "wxapp",
                                        "message_processing",
                                        "zh_tcwq",
                                        "quanComment",
                                        typeId,
                                        datas.get(selectedPosition).getId(),
                                        PrefUtils.getOpenId(),
                                        PrefUtils.getUserId(),
                                        content
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CirclePublishTalkModel>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(CirclePublishTalkModel circlePublishTalkModel) {
                                        // Unlike the direct path, this handler has no try block,
                                        // so a null message code would throw here.
                                        Toast.makeText(context, circlePublishTalkModel.getMsg(), Toast.LENGTH_SHORT).show();
                                        if (circlePublishTalkModel.getCode().equals("200")) {
                                            replyInput.setText("");
                                            replyInput.setHint("");
                                            if (activity != null) {
                                                activity.loadCommentList(recyclerView
                                                        , typeId
                                                        , datas.get(position).getPid()
                                                        , sendLayout
                                                        , replyInput
                                                        , 1
                                                        , currentUserId);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        } else {
                            Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }
    }

    /**
     * 点赞
     */
    private void toggleZan(String id, MainHold viewHolder, int zanCount, int position) {
        // Sends a like request for comment id, then applies the server's verdict on the main
        // thread. If datas.yes is 1 the comment is now liked and the count goes up by one;
        // otherwise it is unliked and the count goes down by one. For example, a zanCount of 4
        // becomes "5" or "3". The new count comes from the count passed in, not from the server.
        HomeApi api = RetrofitClient.getRetrofit().create(HomeApi.class);
        LogUtils.log(1, "cccc==" + id + "openid=" + PrefUtils.getOpenId());
        api.likeComment(
                "192",
                "0",
                "3.2",
                "wxapp",
                "entry",
                "wxapp",
                "xinwen_running",
                "zh_tcwq",
                PrefUtils.getOpenId(),
                id,
                PrefUtils.getUserId(),
                "zan"
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HdZanState>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(HdZanState hdZanState) {
                // Any code other than "200" leaves the model and the row unchanged and only shows
                // a failure toast.
                if (hdZanState.getCode().equals("200")) {
                    Toast.makeText(context, hdZanState.getMsg(), Toast.LENGTH_SHORT).show();
                    //1 已点赞，否则已取消点赞
                    if (hdZanState.getDatas().getYes() == 1) {
                        //更新点赞状态
                        datas.get(position).setIs_zan_num((zanCount + 1) + "");
                        datas.get(position).setIs_zan("1");
                        //更新点赞图标和数量
                        Glide.with(context).load(R.drawable.dianzaned).into(((ItemHolder) viewHolder).zanIcon);
                        ((ItemHolder) viewHolder).zanCountView.setText(datas.get(position).getIs_zan_num() + "");
                        // The popup copy is refreshed only while it is visible and its icon and
                        // count views exist, which keeps it in step with the row.
                        if (popup != null && popup.isShowing()) {
                            if (popupIcon != null && popupCount != null) {
                                Glide.with(context).load(R.drawable.dianzaned).into(popupIcon);
                                popupCount.setText(datas.get(position).getIs_zan_num() + "");
                            }
                        }
                    } else {
                        // Unliking subtracts from the passed count, so a fallback count of 0 would
                        // show "-1".
                        datas.get(position).setIs_zan_num((zanCount - 1) + "");

                        datas.get(position).setIs_zan("0");
                        //更新点赞图标和数量
                        Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder) viewHolder).zanIcon);
                        ((ItemHolder) viewHolder).zanCountView.setText(datas.get(position).getIs_zan_num() + "");
                        if (popup != null && popup.isShowing()) {
                            if (popupIcon != null && popupCount != null) {
                                Glide.with(context).load(R.drawable.dianzan).into(popupIcon);
                                popupCount.setText(datas.get(position).getIs_zan_num() + "");
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, "未知问题，点赞失败", Toast.LENGTH_SHORT).show();
                }
            }

            // A failed request changes nothing and shows no message, so the icon keeps its earlier
            // state.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Holds the row's child views, looked up once when the holder is created, so binds need no
     * further findViewById calls.
     */
    public class ItemHolder extends MainHold {
        CircleImageView avatar;
        TextView nameView;
        TextView timeView;
        TextView zanCountView;
        TextView contentView;
        ImageView zanIcon;
        /**
         * Its visibility is set to GONE on every bind, so its click listener only runs if some
         * other code makes it visible.
         */
        TextView replyButton;

        public ItemHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.hd_ping_avg);
            nameView = v.findViewById(R.id.tv_username);
            timeView = v.findViewById(R.id.tv_time);
            zanCountView = v.findViewById(R.id.tv_zan_num);
            contentView = v.findViewById(R.id.tv_content);
            zanIcon = v.findViewById(R.id.iv_zan_select);
            replyButton = v.findViewById(R.id.tv_bt_reply);
        }

        /**
         * Collapses or restores a row. Setting GONE together with a 0×0 size keeps a hidden row
         * from taking space in the list. Showing it restores full width and wrap-content height.
         */
        public void setItemVisible(boolean isVisible) {
            // The cast assumes the itemView is attached through a RecyclerView, whose layout
            // params are RecyclerView.LayoutParams.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // The changed params are applied again so the new width and height take effect in the
            // next layout pass.
            itemView.setLayoutParams(param);

        }
    }

}
