/*
 * Binds a list of comments to rows showing avatar, name, time, text with an optional quoted
 * parent, a like toggle and a reply button, and drives posting through a send button and text
 * field owned by the caller. A reply tap stores that row's index in replyPosition, which decides
 * whether the next send posts a new comment on topicId or a reply to that comment. Requests run
 * through Retrofit on an io scheduler and are handled on the main thread, and a successful post
 * asks the CustomCircleTalkAdapter to reload comments. Long-pressing a comment's text leads to the
 * report screen through an action sheet and reportTarget.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.pinglun;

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
import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleTalkAdapter;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.circlepagecopy.commentjubao.CommentJubaoActivity;
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.ActionSheetBuilder;
import cc.ralvovik.chinacity.model.circlepage.CirclePublishTalkModel;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoNeedModel;
import cc.ralvovik.chinacity.model.circlepage.pinglun.PinglunBList;
import cc.ralvovik.chinacity.model.homepage.huodong.HdZanState;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.userpage.userinfo.UserCenterActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;
import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Adapter whose rows are all ItemHolder instances, indexed straight into the comments list by
 * adapter position.
 */
public class PinglBCommentAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * Stores the caller's list reference rather than a copy, so like-state edits made here are
     * visible to the caller and the reverse.
     */
    private ArrayList<PinglunBList.DatasBean> comments;

    /**
     * Shared input controls owned by the screen; this adapter sets their listener, text, hint and
     * focus.
     */
    private LinearLayout sendButton;
    private EditText inputEditText;
    /**
     * Target id for a new top-level comment; the constructor overwrites this default with its str
     * argument.
     */
    private String topicId = "1";
    // 99999 means no reply target is selected, so a new comment is posted
    private int replyPosition = 99999;
    /**
     * May be null; a successful post reloads comments only when it is set.
     */
    private CustomCircleTalkAdapter circleTalkAdapter;
    private RecyclerView recyclerView;
    /**
     * Sent with replies and passed to loadComments; starts as the constructor's typeType, the same
     * value given to defaultType.
     */
    private String replyType = "1";
    /**
     * Sent with new top-level comments and stored in report targets.
     */
    private String defaultType = "1";
    /**
     * Shown when a post request subscribes and dismissed on completion or error.
     */
    private QMUITipDialog loadingDialog;
    private EasyPopup popup;
    private TextView popupZanCount;
    private ImageView popupZanIcon;
    /**
     * Overwritten on each long press just before the sheet is built, so the sheet always acts on
     * the most recent long-pressed comment.
     */
    private JubaoNeedModel reportTarget;
    private boolean hasOpenedTopic;

    /**
     * The loading dialog is built once here and reused by every post; context must resolve
     * resources and start activities.
     */
    public PinglBCommentAdapter(RecyclerView recyclerView, Context context, ArrayList<PinglunBList.DatasBean> list, LinearLayout sendButton, EditText editText, String typeType, String str, CustomCircleTalkAdapter customCircleTalkAdapter) {
        this.context = context;
        this.comments = list;
        this.sendButton = sendButton;
        this.inputEditText = editText;
        this.replyType = typeType;
        this.topicId = str;
        this.defaultType = typeType;
        this.circleTalkAdapter = customCircleTalkAdapter;
        this.recyclerView = recyclerView;

        // The dialog uses the loading icon with the comment-loading text from resources.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(context.getString(R.string.commentloading));
        this.loadingDialog = builder.create();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout and gets an ItemHolder, which the casts in
        // onBindViewHolder and toggleZan depend on.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hd_ping_layout, viewGroup, false));
    }

    /**
     * Caches the row's child views so binding does not repeat findViewById.
     */
    public class ItemHolder extends MainHold {
        CircleImageView avatarView;
        TextView usernameView;
        TextView timeView;
        TextView zanCountView;
        TextView contentView;
        ImageView zanIconView;
        TextView replyButton;

        /**
         * The ids must exist in the inflated row layout, otherwise the fields stay null and
         * binding fails.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.hd_ping_avg);
            usernameView = itemView.findViewById(R.id.tv_username);
            timeView = itemView.findViewById(R.id.tv_time);
            zanCountView = itemView.findViewById(R.id.tv_zan_num);
            contentView = itemView.findViewById(R.id.tv_content);
            zanIconView = itemView.findViewById(R.id.iv_zan_select);
            replyButton = itemView.findViewById(R.id.tv_bt_reply);
        }
    }

    /**
     * Shows an action sheet with a single item; choosing it opens the report screen with
     * reportTarget under the "jubaoIID" extra.
     */
    private void showReportDialog() {
        ActionSheetBuilder builder = new ActionSheetBuilder(context);
        builder.addItemView("举报");
        builder.setOnItemClickListener(new kotlin.jvm.functions.Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // Matches on the label text, so this string must stay identical to the one passed
                // to addItemView.
                if (textView.getText().toString().equals("举报")) {
                    Intent intent = new Intent(context, CommentJubaoActivity.class);
                    intent.putExtra("jubaoIID", reportTarget);
                    context.startActivity(intent);
                }
                return null;
            }
        });
        builder.build().show();
    }

    /**
     * Fills one row from comments.get(position) and attaches listeners that capture position; they
     * read the list again at click time, so they see later edits to that entry.
     */
    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        if (holder instanceof ItemHolder) {
            // An empty avatar skips loading; a value containing "http" is loaded as given.
            if (!comments.get(position).getAvatar().equals("")) {
                if (comments.get(position).getAvatar().contains("http")) {
                    Glide.with(context)
                            .load(comments.get(position).getAvatar())
                            .into(((ItemHolder) holder).avatarView);
                } else {
                    // Values without "http" are appended to a fixed base address before loading.
                    Glide.with(context)
                            .load("https://assets.example/" + comments.get(position).getAvatar())
                            .into(((ItemHolder) holder).avatarView);
                }
            }

            ((ItemHolder) holder).usernameView.setText(comments.get(position).getName());
            ((ItemHolder) holder).timeView.setText(comments.get(position).getTime());

            // A getOneself value of 1 hides the reply button; any other value shows it, which also
            // resets recycled rows.
            if (comments.get(position).getOneself() == 1) {
                ((ItemHolder) holder).replyButton.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).replyButton.setVisibility(View.VISIBLE);
            }

            // A non-null parent name selects the quoted layout even when that name is empty;
            // otherwise plain content is shown, or the text view is hidden when content is empty.
            if (comments.get(position).getP_name() != null) {
                String content = "";
                String repName = "";
                String repContent = "";

                // Empty content leaves content as "", so the text then starts with "//".
                if (!comments.get(position).getContent().equals("")) {
                    content = comments.get(position).getContent();
                }

                // An empty parent name leaves repName empty, so no mention is shown.
                if (comments.get(position).getP_name() != null && !comments.get(position).getP_name().equals("")) {
                    repName = "@" + comments.get(position).getP_name() + ":";
                }

                // A null or empty parent text leaves repContent empty, and the text ends after the
                // mention.
                if (comments.get(position).getP_content() != null && !comments.get(position).getP_content().equals("")) {
                    repContent = comments.get(position).getP_content();
                }

                // Tapping the mention opens the topic screen with this comment's id under
                // "topicid".
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(context, TopicContentActivity.class);
                        intent.putExtra("topicid", comments.get(position).getId());
                        context.startActivity(intent);
                        hasOpenedTopic = true;
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Draws the clickable part in the paint's link color with no underline.
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);
                    }
                };

                // Builds "content//@name:parentText"; for content "hi", name "Bob" and parent "ok"
                // this gives "hi//@Bob:ok". LinkMovementMethod is set below so the click span
                // receives taps.
                repContent = content + "//" + repName + repContent;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(repContent);
                // The span runs from content.length()+2, just past "//", to the end of repName; in
                // the example that is 4 to 9, covering "@Bob:". With an empty name both ends are
                // equal and nothing is styled.
                spannableStringBuilder.setSpan(clickableSpan, content.length() + 2, (content + "//" + repName).length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Same range as the click span, so exactly the mention gets the fixed color.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#6585A4")), content.length() + 2,
                        (content + "//" + repName).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                ((ItemHolder) holder).contentView.setText(spannableStringBuilder);
                ((ItemHolder) holder).contentView.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (!comments.get(position).getContent().equals("")) {
                ((ItemHolder) holder).contentView.setText(comments.get(position).getContent());
            } else {
                ((ItemHolder) holder).contentView.setVisibility(View.GONE);
            }

            // Only the exact string "1" shows the liked icon; any other value shows the unliked
            // one.
            if (comments.get(position).getIs_zan().equals("1")) {
                Glide.with(context)
                        .load(R.drawable.dianzaned)
                        .into(((ItemHolder) holder).zanIconView);
            } else {
                Glide.with(context)
                        .load(R.drawable.dianzan)
                        .into(((ItemHolder) holder).zanIconView);
            }

            ((ItemHolder) holder).zanIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty openid means no logged-in user, so the login screen opens instead
                    // of a like request.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        context.startActivity(new Intent(context, UserLoginActivity.class));
                    } else {
                        try {
                            // The stored count text is parsed so toggleZan can add or subtract
                            // one.
                            toggleZan(comments.get(position).getId(), holder, Integer.parseInt(comments.get(position).getIs_zan_num()), position);
                        } catch (Exception e) {
                            // A count that fails to parse is treated as 0; an empty count
                            // therefore becomes "1" after a like.
                            toggleZan(comments.get(position).getId(), holder, 0, position);
                        }
                    }
                }
            });

            ((ItemHolder) holder).zanCountView.setText(comments.get(position).getIs_zan_num());

            ((ItemHolder) holder).replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the hint to the target's name and forces focus so the soft keyboard
                    // opens for this field.
                    inputEditText.setHint("回复:" + comments.get(position).getName());
                    inputEditText.setFocusable(true);
                    inputEditText.setFocusableInTouchMode(true);
                    inputEditText.requestFocus();

                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(inputEditText, 0);

                    // Kept on the adapter, so every later send replies to this comment until
                    // another reply tap changes it.
                    replyPosition = position;
                }
            });

            // Reassigned on every bind, so the listener from the most recently bound row is the
            // active one; its captured position matters only for the getPid passed to
            // loadComments.
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same login check as the like button.
                    if (PrefUtils.getOpenId().isEmpty()) {
                        context.startActivity(new Intent(context, UserLoginActivity.class));
                    } else {
                        // Trimmed first, so whitespace-only input counts as empty and shows the
                        // prompt toast.
                        String inputContent = inputEditText.getText().toString().trim();
                        if (inputContent.length() > 0) {
                            // With no reply target, posts on topicId with defaultType; otherwise
                            // posts to the selected comment's id with replyType.
                            if (replyPosition == 99999) {
                                // Only the type, target id, openid, token and text differ between
                                // the two calls; the leading fixed strings are identical.
                                RetrofitClient.getRetrofit().create(CircleApi.class)
                                        .postComment("192", "0", "3.2", "wxapp", "entry", "wxapp", "message_processing",
                                                "zh_tcwq", "quanComment", defaultType, topicId, PrefUtils.getOpenId(),
                                                PrefUtils.getToken(), inputContent)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<CirclePublishTalkModel>() {
                                            // Shows the loading dialog as soon as the request
                                            // subscribes.
                                            @Override
                                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                                if (loadingDialog != null) {
                                                    loadingDialog.show();
                                                }
                                            }

                                            @Override
                                            public void onNext(CirclePublishTalkModel circlePublishTalkModel) {
                                                // The server message is toasted for any code;
                                                // exceptions in this block are swallowed and the
                                                // dialog is still dismissed in onComplete.
                                                try {
                                                    Toast.makeText(context, circlePublishTalkModel.getMsg(), Toast.LENGTH_SHORT).show();
                                                    // Only code "200" clears the field and hint and
                                                    // triggers a reload.
                                                    if (circlePublishTalkModel.getCode().equals("200")) {
                                                        inputEditText.setText("");
                                                        inputEditText.setHint("");

                                                        // Reloads with replyType, the pid of the row this
                                                        // listener was bound from, and flag 1.
                                                        if (circleTalkAdapter != null) {
                                                            circleTalkAdapter.loadComments(recyclerView, replyType,
                                                                    comments.get(position).getPid(), sendButton, inputEditText, 1);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }

                                            // onComplete does not run after an error, so the
                                            // dialog must be dismissed here as well.
                                            @Override
                                            public void onError(Throwable e) {
                                                try {
                                                    if (loadingDialog != null) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                                                } catch (Exception e2) {
                                                }
                                            }

                                            // Dismisses the dialog on a normal finish.
                                            @Override
                                            public void onComplete() {
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                        });
                            } else {
                                // replyPosition must still be a valid index into comments when
                                // send is tapped.
                                RetrofitClient.getRetrofit().create(CircleApi.class)
                                        .postComment("192", "0", "3.2", "wxapp", "entry", "wxapp", "message_processing",
                                                "zh_tcwq", "quanComment", replyType, comments.get(replyPosition).getId(),
                                                PrefUtils.getOpenId(), PrefUtils.getToken(), inputContent)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<CirclePublishTalkModel>() {
                                            @Override
                                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                                if (loadingDialog != null) {
                                                    loadingDialog.show();
                                                }
                                            }

                                            @Override
                                            public void onNext(CirclePublishTalkModel circlePublishTalkModel) {
                                                try {
                                                    Toast.makeText(context, circlePublishTalkModel.getMsg(), Toast.LENGTH_SHORT).show();
                                                    // Same success handling as the new-comment path.
                                                    if (circlePublishTalkModel.getCode().equals("200")) {
                                                        inputEditText.setText("");
                                                        inputEditText.setHint("");

                                                        if (circleTalkAdapter != null) {
                                                            // Uses the bound row's pid, not the reply target's.
                                                            circleTalkAdapter.loadComments(recyclerView, replyType,
                                                                    comments.get(position).getPid(), sendButton, inputEditText, 1);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                try {
                                                    // Same error handling as the new-comment path.
                                                    if (loadingDialog != null) {
                                                        loadingDialog.dismiss();
                                                    }
                                                    Toast.makeText(context, "操作失败，稍后重试", Toast.LENGTH_SHORT).show();
                                                } catch (Exception e2) {
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                        });
                            }
                        } else {
                            // Shown when the trimmed input is empty.
                            Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

        ((ItemHolder) holder).contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Captures the pressed comment as a "quan" report target with defaultType before
                // the sheet is shown.
                reportTarget = new JubaoNeedModel("quan", comments.get(position).getId(), defaultType);
                showReportDialog();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        ((ItemHolder) holder).avatarView.setOnClickListener(new View.OnClickListener() {
            // A tap on the row's own user opens the user center; any other uid opens that user's
            // page.
            @Override
            public void onClick(View v) {
                if (comments.get(position).getUid().equals(PrefUtils.getUid())) {
                    context.startActivity(new Intent(context, UserCenterActivity.class));
                } else {
                    // The avatar and name are written to preferences under "otAvg" and "otName"
                    // before the activity starts.
                    PrefUtils.saveString("otAvg", comments.get(position).getAvatar());
                    PrefUtils.saveString("otName", comments.get(position).getName());

                    // The page receives the comment author's uid and openid under "otherUserIId".
                    MsgListModel msgListModel = new MsgListModel(comments.get(position).getUid(), comments.get(position).getOpenid());
                    Intent intent = new Intent(context, OtherUserPageActivity.class);
                    intent.putExtra("otherUserIId", msgListModel);
                    context.startActivity(intent);
                }
            }
        });

        ((ItemHolder) holder).usernameView.setOnClickListener(new View.OnClickListener() {
            // Same navigation as the avatar tap.
            @Override
            public void onClick(View v) {
                if (comments.get(position).getUid().equals(PrefUtils.getUid())) {
                    context.startActivity(new Intent(context, UserCenterActivity.class));
                } else {
                    PrefUtils.saveString("otAvg", comments.get(position).getAvatar());
                    PrefUtils.saveString("otName", comments.get(position).getName());

                    MsgListModel msgListModel = new MsgListModel(comments.get(position).getUid(), comments.get(position).getOpenid());
                    Intent intent = new Intent(context, OtherUserPageActivity.class);
                    intent.putExtra("otherUserIId", msgListModel);
                    context.startActivity(intent);
                }
            }
        });

        ((ItemHolder) holder).timeView.setOnClickListener(new View.OnClickListener() {
            // Same navigation as the avatar tap.
            @Override
            public void onClick(View v) {
                if (comments.get(position).getUid().equals(PrefUtils.getUid())) {
                    context.startActivity(new Intent(context, UserCenterActivity.class));
                } else {
                    PrefUtils.saveString("otAvg", comments.get(position).getAvatar());
                    PrefUtils.saveString("otName", comments.get(position).getName());

                    MsgListModel msgListModel = new MsgListModel(comments.get(position).getUid(), comments.get(position).getOpenid());
                    Intent intent = new Intent(context, OtherUserPageActivity.class);
                    intent.putExtra("otherUserIId", msgListModel);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends a like request for comment id; the server's answer sets the new state, and the model,
     * icon and count are updated directly from zanCount without notifying the adapter.
     */
    private void toggleZan(String id, MainHold holder, int zanCount, int position) {
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .likeComment("192", "0", "3.2", "wxapp", "entry",
                        "wxapp", "xinwen_running", "zh_tcwq", PrefUtils.getOpenId(), id, PrefUtils.getToken(), "zan")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdZanState>() {
                    // Nothing happens on subscribe, and errors and completion are ignored, so a
                    // failed request leaves the row unchanged.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    // Count text is built by string concatenation.
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(HdZanState data) {
                        try {
                            // Only code "200" changes state; any other code shows a failure toast.
                            if (data.getCode().equals("200")) {
                                Toast.makeText(context, data.getMsg(), Toast.LENGTH_SHORT).show();
                                // getYes() equal to 1 marks the comment as liked; any other value
                                // marks it unliked.
                                if (data.getDatas().getYes() == 1) {
                                    // A count of 5 becomes "6" and is_zan becomes "1".
                                    comments.get(position).setIs_zan_num(zanCount + 1 + "");
                                    comments.get(position).setIs_zan("1");

                                    Glide.with(context)
                                            .load(R.drawable.dianzaned)
                                            .into(((ItemHolder) holder).zanIconView);

                                    ((ItemHolder) holder).zanCountView.setText("" + comments.get(position).getIs_zan_num());

                                    // The popup's icon and count are refreshed only while a popup
                                    // is showing and its views are set.
                                    if (popup != null && popup.isShowing() && popupZanIcon != null && popupZanCount != null) {
                                        Glide.with(context)
                                                .load(R.drawable.dianzaned)
                                                .into(popupZanIcon);
                                        popupZanCount.setText("" + comments.get(position).getIs_zan_num());
                                    }
                                } else {
                                    // A count of 5 becomes "4" and is_zan becomes "0".
                                    comments.get(position).setIs_zan_num(zanCount - 1 + "");
                                    comments.get(position).setIs_zan("0");

                                    Glide.with(context)
                                            .load(R.drawable.dianzan)
                                            .into(((ItemHolder) holder).zanIconView);

                                    ((ItemHolder) holder).zanCountView.setText("" + comments.get(position).getIs_zan_num());

                                    // Same popup refresh as the liked branch.
                                    if (popup != null && popup.isShowing() && popupZanIcon != null && popupZanCount != null) {
                                        Glide.with(context)
                                                .load(R.drawable.dianzan)
                                                .into(popupZanIcon);
                                        popupZanCount.setText("" + comments.get(position).getIs_zan_num());
                                    }
                                }
                            } else {
                                // Shown for any response code other than "200".
                                Toast.makeText(context, "未知问题，点赞失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
