/*
 * Binds a list of news comments into RecyclerView rows and sends the comment, reply and like
 * requests those rows trigger. Each row shows avatar, name, time, a like icon with count, a reply
 * button and the comment text; when a row has a parent comment, the parent's author and text
 * follow the comment after "//". The reply button stores the row in clickedPosition, and the
 * shared send button reads it to choose between a top-level comment request and a reply request.
 * Both requests go through Retrofit and RxJava, share one loading dialog, and on success ask the
 * NewsACommentAdapter to reload replies. A like updates the row's model and views in place.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.news;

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
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.circlepagecopy.commentjubao.CommentJubaoActivity;
import cc.ralvovik.chinacity.customview.ActionSheetBuilder;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoNeedModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdZanState;
import cc.ralvovik.chinacity.model.homepage.news.NewsABCPlModel;
import cc.ralvovik.chinacity.model.homepage.news.NewsBComment;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;

import kotlin.Unit;

import java.util.ArrayList;

/*
* 新闻评论适配器
* */
public class NewsBCommentAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private ArrayList<NewsBComment.DatasBean> dataList;
    private LinearLayout commentLayout;
    /**
     * Input box owned by the host screen; every row's reply button writes its hint and focus, and
     * the send button reads its text.
     */
    private EditText inputEdit;

    //被回复评论的位置，99999表示没有选中评论
    private int clickedPosition = 99999;
    /**
     * Placeholder value; the constructor always overwrites it with the caller's news id.
     */
    private String newsId = "1";

    /**
     * Optional popup whose like icon and count mirror a row; sendZanRequest touches these three
     * fields only when all are non-null and the popup is showing.
     */
    private EasyPopup popup;
    private ImageView zanIcon;
    private TextView zanCountView;

    private NewsACommentAdapter newsACommentAdapter;
    private RecyclerView recyclerView;
    /**
     * Set to true when the highlighted reply-to name inside a comment is tapped.
     */
    private boolean spanClicked;

    /**
     * Filled by a row's long press just before showReportMenu runs, so the report screen gets the
     * row pressed last.
     */
    private JubaoNeedModel jubaoModel;
    //加载dialog
    private QMUITipDialog loadingDialog;


    /**
     * Stores the host's views and the parent comment adapter so that rows can drive the shared
     * input box and trigger reply reloads; the id argument is not stored.
     */
    public NewsBCommentAdapter(RecyclerView recyclerView, Context context, ArrayList<NewsBComment.DatasBean> dataList,
                               LinearLayout commentLayout, EditText inputEdit, String newsId, String id, NewsACommentAdapter newsACommentAdapter) {
        this.context = context;
        this.dataList = dataList;
        this.commentLayout = commentLayout;
        this.inputEdit = inputEdit;
        // The news id is stored and sent as "newsid" with every comment and reply request.
        this.newsId = newsId;
        this.newsACommentAdapter = newsACommentAdapter;
        this.recyclerView = recyclerView;

        // The loading dialog is built once here and shown or dismissed by both comment requests,
        // not by likes.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        //设置加载样式，有圆圈在动
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(context.getString(R.string.commentloading));
        loadingDialog = builder.create();
    }

    @Override
    public int getItemCount() {
        // One row per comment; there is no header or footer type.
        return dataList.size();
    }

    @Override
    @NonNull
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false lets RecyclerView attach the inflated view itself while still using the
        // parent's layout params.
        return new ItemHolder(LayoutInflater.from(context).
                inflate(R.layout.item_hd_ping_layout, viewGroup, false));
    }


    //显示底部举报按钮
    private void showReportMenu() {
        // Builds a bottom action sheet with a single "举报" item.
        ActionSheetBuilder builder = new ActionSheetBuilder(context);
        builder.addItemView("举报");
        builder.setOnItemClickListener(new kotlin.jvm.functions.Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                //举报
                if (textView.getText().toString().equals("举报")) {
                    // The listener matches the tapped item by its text, so the string here must
                    // equal the one added above.
                    Intent intent = new Intent(context, CommentJubaoActivity.class);
                    // Passes the model built by the last long press under the key "jubaoIID".
                    intent.putExtra("jubaoIID", jubaoModel);
                    context.startActivity(intent);
                }
                // The Kotlin Function1 signature needs a Unit return value; null is returned from
                // Java in its place.
                return null;
            }
        });
        builder.build().show();
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold viewHolder, final int position) {

        // Only ItemHolder rows are bound; any other MainHold type is left as it is.
        if (viewHolder instanceof ItemHolder) {

            //----------------新闻数据---------------

            //头像
            if (!dataList.get(position).getAvatar().equals("")) {
                if (dataList.get(position).getAvatar().contains("http")) {
                    Glide.with(context).load(dataList.get(position).getAvatar()).into(((ItemHolder) viewHolder).avatarView);
                } else {
                    Glide.with(context).load("https://assets.example/" + dataList.get(position).getAvatar()).into(((ItemHolder) viewHolder).avatarView);
                }
            }
            //设置名字
            ((ItemHolder) viewHolder).nameView.setText(dataList.get(position).getName());

            //设置时间
            ((ItemHolder) viewHolder).timeView.setText(dataList.get(position).getTime());

            //评论内容，这里需要注意评论有层级结构
            if (dataList.get(position).getFather_info() != null)//不等于空证明这个二级评论的父评论存在
            {
                //评论内容
                String zhuContent = "";
                // An empty comment body leaves zhuContent as "", so the text starts directly with
                // "//".
                if (!dataList.get(position).getContent().equals("")) {
                    zhuContent = dataList.get(position).getContent();
                }

                //回复用户名字
                String huiNameStr = "";
                // A parent name "abc" becomes "@abc:"; a null or empty name leaves it "", which
                // makes the highlighted range below empty.
                if (dataList.get(position).getFather_info().getName() != null && !dataList.get(position).getFather_info().getName().equals("")) {
                    huiNameStr = "@" + dataList.get(position).getFather_info().getName() + ":";
                }

                //被回复的内容
                String huiContent = "";
                // Parent content that is null or empty is shown as nothing after the name.
                if (dataList.get(position).getFather_content() != null && !dataList.get(position).getFather_content().equals("")) {
                    huiContent = dataList.get(position).getFather_content();
                }

                //设置标签改变字体颜色：

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Tapping the name only records the tap here; the click does not open
                        // anything.
                        spanClicked = true;
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        // Uses the theme link colour without an underline; the ForegroundColorSpan
                        // below sets the final name colour.
                        paint.setColor(paint.linkColor);    // 链接颜色
                        // 设置是否显示下划线
                        paint.setUnderlineText(false);
                    }
                };

                //创建一个 SpannableStringBuilder对象
                SpannableStringBuilder builder = new SpannableStringBuilder(zhuContent + "//" + huiNameStr + huiContent);
                // Start is the comment length plus the two "//" characters and end is just after
                // "@name:". For "Hi" replying to "abc" with "ok", the text is "Hi//@abc:ok" and
                // the span covers indices 4 to 9, which is "@abc:".
                builder.setSpan(clickableSpan, zhuContent.length() + 2, (zhuContent + "//" + huiNameStr).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                //改变被回复用户颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#6585A4"));
                // Colours the same range as the clickable span, so only the "@name:" part changes
                // colour.
                builder.setSpan(colorSpan, zhuContent.length() + 2, (zhuContent + "//" + huiNameStr).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                //评论文字设置
                ((ItemHolder) viewHolder).contentView.setText(builder);
                ((ItemHolder) viewHolder).contentView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // A top-level comment with empty text hides the content view.
                if (!dataList.get(position).getContent().equals("")) {
                    ((ItemHolder) viewHolder).contentView.setText(dataList.get(position).getContent());
                } else {
                    ((ItemHolder) viewHolder).contentView.setVisibility(View.GONE);
                }

            }

            //设置点赞图标
            if (dataList.get(position).getIs_zan() == 1) {
                Glide.with(context).load(R.drawable.dianzaned).into(((ItemHolder) viewHolder).zanIconView);
            } else {
                Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder) viewHolder).zanIconView);
            }
            //点赞图标点击
            ((ItemHolder) viewHolder).zanIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // zhi_zan is a string; if it cannot be parsed, the catch sends 0 as the
                    // previous count, so a like then shows "1" and an unlike shows "-1".
                    try {
                        sendZanRequest(dataList.get(position).getId(), viewHolder, Integer.parseInt(dataList.get(position).getZhi_zan()), position);
                    } catch (Exception ex) {
                        sendZanRequest(dataList.get(position).getId(), viewHolder, 0, position);
                    }

                }
            });

            //点赞数量
            ((ItemHolder) viewHolder).zanCountView.setText(dataList.get(position).getZhi_zan());

            //如果是本人则不显示回复按钮
            if (dataList.get(position).getOneself() == 1) {
                //回复
                (((ItemHolder) viewHolder).replyView).setVisibility(View.GONE);

            } else {
                (((ItemHolder) viewHolder).replyView).setVisibility(View.VISIBLE);
            }

            //回复按钮
            ((ItemHolder) viewHolder).replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Prefixes the target's name in the hint so the user sees whom the next send
                    // will reply to.
                    inputEdit.setHint("回复:" + dataList.get(position).getName());
                    // Focus is enabled and requested before showSoftInput, because the keyboard
                    // opens only for a focused view.
                    inputEdit.setFocusable(true);
                    inputEdit.setFocusableInTouchMode(true);
                    inputEdit.requestFocus();

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(inputEdit, 0);

                    // Recording this row is what routes the next send through replyCommentRequest.
                    clickedPosition = position;
                }
            });

            //评论发送按钮
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String content = inputEdit.getText().toString().trim();
                    // Text is trimmed first, so input made only of whitespace counts as empty and
                    // shows a toast.
                    if (content.length() > 0) {
                        // The sentinel 99999 means no reply button has been tapped; any other
                        // value is a row index used by replyCommentRequest.
                        if (clickedPosition == 99999)//回复一级评论
                        {
                            newsCommentRequest(content, position);

                        } else //回复二级评论
                        {
                            replyCommentRequest(content);
                        }

                    } else {
                        Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //长按弹出举报
            ((ItemHolder) viewHolder).contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Report type "news" with this comment's id and agentid; returning false
                    // leaves the long press unconsumed.
                    jubaoModel = new JubaoNeedModel("news", dataList.get(position).getId(), dataList.get(position).getAgentid());
                    showReportMenu();
                    return false;
                }
            });
        }
    }

    //新闻的评论请求
    private void newsCommentRequest(String content, int position) {

        // Posts a comment with action "commenttwo", using the user's uid and openid from PrefUtils
        // and the given row's pid as the parent. The network call runs on the io scheduler and
        // results come back on the main thread.
        RetrofitClient.getRetrofit().create(HomeApi.class).
                postNewsReply("192", "0", "3.2", "wxapp",
                        "entry", "wxapp", "xinwen_comment",
                        "zh_tcwq", "commenttwo", PrefUtils.getUid(), PrefUtils.getOpenId(), newsId, content, dataList.get(position).getPid()).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<NewsABCPlModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The dialog appears when the subscription starts and is closed in onError
                        // or onComplete, whichever ends the stream.
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(NewsABCPlModel model) {
                        // The code is compared as the string "200"; any other code only closes the
                        // dialog, with no message and the input left unchanged.
                        if (model.getCode().equals("200")) {
                            inputEdit.setText("");
                            inputEdit.setHint("");

                            // Reloads page 1 of replies under the row's news id and pid, so the
                            // new comment appears.
                            newsACommentAdapter.loadReplies(recyclerView, dataList.get(position).getNewsid(), dataList.get(position).getPid(),
                                    1, commentLayout, inputEdit);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after an error, so the dialog must also be
                        // dismissed here.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(context, "未知错误，稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    //回复评论的接口函数
    private void replyCommentRequest(String content) {

        // Posts a reply with action "commentthree", sending both the pid and the id of the row
        // stored in clickedPosition.
        RetrofitClient.getRetrofit().create(HomeApi.class).
                postNewsComment("192", "0", "3.2", "wxapp",
                        "entry", "wxapp", "xinwen_comment",
                        "zh_tcwq", "commentthree", PrefUtils.getUid(),
                        PrefUtils.getOpenId(), newsId, content,
                        dataList.get(clickedPosition).getPid(), dataList.get(clickedPosition).getId()).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<NewsABCPlModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(final NewsABCPlModel model) {

                        // The server message is shown whatever the code; only a "200" clears the
                        // input and reloads replies.
                        Toast.makeText(context, model.getMsg(), Toast.LENGTH_SHORT).show();
                        if (model.getCode().equals("200")) {
                            inputEdit.setText("");

                            // Reloads page 1 under the replied row's news id and pid; the hint is
                            // not cleared here.
                            newsACommentAdapter.loadReplies(recyclerView, dataList.get(clickedPosition).getNewsid(),
                                    dataList.get(clickedPosition).getPid(), 1, commentLayout, inputEdit);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(context, "未知错误，稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends a like toggle for one comment without a loading dialog. The server's yes flag decides
     * the direction: with beforeZan 5, yes equal to 1 stores "6" and shows the liked icon, and any
     * other value stores "4" and shows the plain icon. Model and views are updated directly,
     * without notifying the adapter.
     */
    private void sendZanRequest(String commentId, final MainHold viewHolder, final int beforeZan, final int position) {

        RetrofitClient.getRetrofit().create(HomeApi.class).
                likeComment("192", "0", "3.2", "wxapp",
                        "entry", "wxapp", "xinwen_running",
                        "zh_tcwq", PrefUtils.getOpenId(), commentId, PrefUtils.getUid(), "zan").
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<HdZanState>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(HdZanState hdZanState) {
                        if (hdZanState.getCode().equals("200")) {
                            Toast.makeText(context, hdZanState.getMsg(), Toast.LENGTH_SHORT).show();

                            //点赞
                            if (hdZanState.getDatas().getYes() == 1) {
                                dataList.get(position).setZhi_zan((beforeZan + 1) + "");
                                dataList.get(position).setIs_zan(1);
                                Glide.with(context).load(R.drawable.dianzaned).into(((ItemHolder) viewHolder).zanIconView);
                                ((ItemHolder) viewHolder).zanCountView.setText(dataList.get(position).getZhi_zan() + "");

                                //popup中的点赞
                                if (popup != null && popup.isShowing() && zanIcon != null && zanCountView != null) {
                                    Glide.with(context).load(R.drawable.dianzaned).into(zanIcon);
                                    zanCountView.setText(dataList.get(position).getZhi_zan() + "");
                                }

                            } else {
                                dataList.get(position).setZhi_zan((beforeZan - 1) + "");
                                dataList.get(position).setIs_zan(0);
                                Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder) viewHolder).zanIconView);
                                ((ItemHolder) viewHolder).zanCountView.setText(dataList.get(position).getZhi_zan() + "");

                                if (popup != null && popup.isShowing() && zanIcon != null && zanCountView != null) {
                                    Glide.with(context).load(R.drawable.dianzan).into(zanIcon);
                                    zanCountView.setText(dataList.get(position).getZhi_zan() + "");
                                }

                            }

                        } else {
                            // A non-200 code changes neither the model nor the views.
                            Toast.makeText(context, "未知问题，点赞失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Network errors on a like are ignored, so the row keeps its previous state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //评论的holder
    public class ItemHolder extends MainHold {

        //头像
        CircleImageView avatarView;
        //名字
        TextView nameView;
        //时间
        TextView timeView;
        //点赞数量
        TextView zanCountView;
        //内容
        TextView contentView;
        //点赞图标
        ImageView zanIconView;
        //回复文字
        TextView replyView;

        /**
         * Looks up every child view once, so binding a recycled row needs no findViewById calls.
         */
        public ItemHolder(View inflate) {
            super(inflate);

            avatarView = inflate.findViewById(R.id.hd_ping_avg);
            nameView = inflate.findViewById(R.id.tv_username);
            timeView = inflate.findViewById(R.id.tv_time);
            zanCountView = inflate.findViewById(R.id.tv_zan_num);
            contentView = inflate.findViewById(R.id.tv_content);
            zanIconView = inflate.findViewById(R.id.iv_zan_select);
            replyView = inflate.findViewById(R.id.tv_bt_reply);


        }
    }

}
