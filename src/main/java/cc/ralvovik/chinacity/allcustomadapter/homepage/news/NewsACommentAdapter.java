/*
 * Binds a list of top-level news comments into RecyclerView rows showing the avatar, name, time,
 * text, like count and reply count, and wires up each row's like icon, reply button and long
 * press. Tapping reply opens a bottom EasyPopup filled by bindPopupContent, which repeats the
 * comment and offers follow, like, report and reply sending, then loads second-level replies into
 * a nested list through loadReplies and showReplies. Every network call goes through
 * RetrofitClient's HomeApi with RxJava, subscribing on the io scheduler and delivering on the main
 * thread. toggleZan writes the new like state into the shared comments list and the row, and also
 * into the open popup through the popupZanIcon and zanCountView fields. popup, replies,
 * replyAdapter and jubaoModel belong to the whole adapter, so they hold the state of whichever
 * popup was opened or row was long-pressed last.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cc.ralvovik.chinacity.homepage.news.NewsReportActivity;
import cc.ralvovik.chinacity.model.circlepage.jubao.JubaoNeedModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdZanState;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.model.homepage.news.NewsABCPlModel;
import cc.ralvovik.chinacity.model.homepage.news.NewsBComment;
import cc.ralvovik.chinacity.model.homepage.news.NewsTopComment;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public class NewsACommentAdapter extends RecyclerView.Adapter<MainHold> {
    /**
     * Reply list for the open popup: a page-1 response replaces it, and later pages are appended
     * to it.
     */
    private ArrayList<NewsBComment.DatasBean> replies;
    /**
     * Adapter built for a page-1 reply load; later pages only notify it, so it must exist before
     * any page above 1 is shown.
     */
    private NewsBCommentAdapter replyAdapter;
    Context context;
    /**
     * The caller's list itself, not a copy, so the like count and like flag written by toggleZan
     * also appear in the caller's list.
     */
    ArrayList<NewsTopComment.DatasBean> comments;
    /**
     * Passed along when posting a reply and to NewsBCommentAdapter; the constructor always
     * replaces the default.
     */
    String newsId = "0";
    /**
     * Built once in the constructor and reused for every reply send. It is shown when the request
     * subscribes and hidden on error or completion.
     */
    QMUITipDialog loadingDialog;
    /**
     * Reassigned on every reply tap; the popup's close area and toggleZan read whichever popup it
     * currently holds.
     */
    EasyPopup popup;
    // 弹窗中点赞图标、点赞数文本的引用，用于点赞后同步更新
    private ImageView popupZanIcon;
    /**
     * Set together with popupZanIcon only when the popup's like icon is tapped. toggleZan writes
     * to both only while the popup is showing.
     */
    private TextView zanCountView;
    /**
     * Filled by a long press on a comment just before showReportMenu runs, and read when the menu
     * item is clicked. putExtra accepts it only because it is Serializable or Parcelable.
     */
    private JubaoNeedModel jubaoModel;
    /**
     * The loading dialog is created here because it needs a Context and shows the commentloading
     * string resource.
     */
    public NewsACommentAdapter(Context context, final ArrayList<NewsTopComment.DatasBean> datas, String newsId){
        this.context=context;
        comments=datas;
        this.newsId = newsId;
        QMUITipDialog.Builder builder=new QMUITipDialog.Builder(context);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(context.getString(R.string.commentloading));
        loadingDialog=builder.create();

    }
    @Override
    public int getItemCount() {
        // One row per top-level comment, with no header or footer rows.
        return comments.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_hd_ping_layout, parent, false);
        MainHold holder=new ItemHolder(view);
        return holder;
    }
    /**
     * Builds an action sheet whose only item is "举报". Clicking it opens CommentJubaoActivity with
     * the current jubaoModel.
     */
    private void showReportMenu() {
        ActionSheetBuilder builder = new ActionSheetBuilder(context);
        builder.addItemView("举报");
        builder.setItemClickListener(new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // The action is chosen by comparing the clicked item's text with the label that
                // was added.
                if (textView.getText().toString().equals("举报")) {
                    Intent intent=new Intent(context,CommentJubaoActivity.class);
                    intent.putExtra("jubaoIID",jubaoModel);
                    context.startActivity(intent);
                }
                return null;
            }
        });
        builder.build().show();
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold viewHolder, final int position) {
        // onCreateViewHolder only ever returns ItemHolder; this check guards the casts below.
        if (viewHolder instanceof ItemHolder){
            // An avatar containing "http" is loaded as it is; any other non-empty value gets a
            // fixed host prefix, so "a/b.jpg" is loaded as that prefix followed by "a/b.jpg".
            if (!comments.get(position).getAvatar().equals("")){
                if (comments.get(position).getAvatar().contains("http")){
                    Glide.with(context).load(comments.get(position).getAvatar()).into(((ItemHolder) viewHolder).avatar);
                }else {
                    Glide.with(context).load("https://oss.example/"+comments.get(position).getAvatar()).into(((ItemHolder) viewHolder).avatar);
                }
            }else {
                // Loading null cancels any load still pending on a recycled view, so it cannot
                // overwrite the default drawable set on the next line.
                Glide.with(context).load((String) null).into(((ItemHolder) viewHolder).avatar);
                ((ItemHolder) viewHolder).avatar.setImageDrawable(((ItemHolder) viewHolder).avatarDefault);
            }
            ((ItemHolder) viewHolder).username.setText(comments.get(position).getName());
            ((ItemHolder) viewHolder).time.setText(comments.get(position).getTime());
            // Whitespace-only content hides the text view. The else branch sets it back to VISIBLE
            // because rows are recycled.
            if(comments.get(position).getContent().trim().equals("")){
                ((ItemHolder) viewHolder).content.setVisibility(View.GONE);
            }else{
                ((ItemHolder) viewHolder).content.setVisibility(View.VISIBLE);
                ((ItemHolder) viewHolder).content.setText(comments.get(position).getContent());
            }
            // is_zan equal to "1" means the current user has liked this comment; any other value
            // shows the unliked icon.
            if (comments.get(position).getIs_zan().equals("1")){
                Glide.with(context).load(R.drawable.dianzaned).into(((ItemHolder) viewHolder).zanIcon);
            }else {
                Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder) viewHolder).zanIcon);
            }
            ((ItemHolder) viewHolder).zanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // laud_num is parsed as the base count; a non-numeric value such as ""
                        // throws, and the catch retries with 0. position is the index captured at
                        // bind time.
                        toggleZan(comments.get(position).getId(), viewHolder, Integer.parseInt(comments.get(position).getLaud_num()), position);
                    } catch (Exception e) {
                        // 解析失败时按 0 处理
                        toggleZan(comments.get(position).getId(), viewHolder, 0, position);
                    }
                }
            });
            ((ItemHolder) viewHolder).zanNum.setText(comments.get(position).getLaud_num());
            // The reply count label is only written when the count is above zero; otherwise the
            // layout's original label is shown.
            if (comments.get(position).getPinglun_num()>0){
                ((ItemHolder) viewHolder).replyButton.setText(comments.get(position).getPinglun_num()+"条回复");
            }else {
                ((ItemHolder) viewHolder).replyButton.setText(((ItemHolder) viewHolder).replyDefault);
            }
            ((ItemHolder) viewHolder).replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap builds a new popup and replaces the field; initViews hands this
                    // row's position and holder to bindPopupContent.
                    popup = EasyPopup.create()
                            .setContentView(context, R.layout.item_reply_layout)
                            .setAnimationStyle(R.style.RightTopPopAnim)
                            .setFocusAndOutsideEnable(true)
                            .setBackgroundDimEnable(true)
                            .setDimValue(0.3f)
                            .setOnViewListener(new EasyPopup.OnViewListener() {
                                @Override
                                public void initViews(View contentView, EasyPopup popup) {
                                    bindPopupContent(contentView, popup, position, (ItemHolder) viewHolder);
                                }
                            })
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply();
                    // The popup is full width with wrap-content height, anchored to the bottom of
                    // the window, with the background dimmed to 0.3.
                    popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            });
            // 长按评论内容弹出举报菜单
            ((ItemHolder) viewHolder).content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The report model carries "news", the comment id and the comment's news id.
                    // Returning false leaves the long click unconsumed.
                    jubaoModel = new JubaoNeedModel("news", comments.get(position).getId(), comments.get(position).getNewsid());
                    showReportMenu();
                    return false;
                }
            });
        }
    }

    /**
     * Fills the reply popup for one comment and wires up its follow, close, like, report and send
     * controls. It finishes by loading the first page of replies. holder is the list row, so a
     * like tapped here also updates that row.
     */
    private void bindPopupContent(View pop, EasyPopup popup, int position, ItemHolder holder) {
        CircleImageView userzanimg = (CircleImageView)pop. findViewById(R.id.iv_userzanimg);
        TextView username = (TextView)pop. findViewById(R.id.tv_username);
        TextView time = (TextView)pop. findViewById(R.id.tv_time);
        final TextView fllow = (TextView)pop. findViewById(R.id.tv_fllow);
        ImageView jubaoimg = (ImageView)pop. findViewById(R.id.iv_jubao);
        TextView jubaobutton=(TextView)pop.findViewById(R.id.tv_bt_jubao);
        TextView content = (TextView)pop. findViewById(R.id.tv_content);
        final ImageView zanzan = (ImageView)pop. findViewById(R.id.iv_zanzan);
        final TextView numzanzan = (TextView)pop. findViewById(R.id.tv_num_zanzan);
        View line = pop.findViewById(R.id.vv_nosell);
        RecyclerView recyclerview = (RecyclerView)pop. findViewById(R.id.rcy_list_a);
        SmartRefreshLayout smartrefresh = (SmartRefreshLayout)pop. findViewById(R.id.sm_comment_b);
        LinearLayout send = (LinearLayout) pop.findViewById(R.id.ll_send);
        final EditText commentEt = (EditText)pop. findViewById(R.id.et_comment);
        username.setText(comments.get(position).getName());
        content.setText(comments.get(position).getContent());
        time.setText(comments.get(position).getTime());
        numzanzan.setText(comments.get(position).getLaud_num());
        // getOneself equal to 1 hides the follow button, so no follow control is shown for the
        // user's own comment.
        if (comments.get(position).getOneself()==1){
            fllow.setVisibility(View.GONE);
        }
        // Only the followed state is styled here; otherwise the layout's default follow label and
        // style stay in place.
        if (comments.get(position).getIs_follow().equals("1")){
            fllow.setText("已关注");
            fllow.setTextColor(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#D0D0D0"));
            fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
        }
        fllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current user's openid and the comment author's openid. The useratt
                // value in the response decides the label: "1" shows "已关注" in grey, and anything
                // else shows "+关注" in red.
                RetrofitClient.getRetrofit().create(HomeApi.class)
                        .followUser("192","0","3.2","wxapp","entry","wxapp","user_attention","zh_tcwq", PrefUtils.getOpenId(),comments.get(position).getOpenid(),"attention", PrefUtils.getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FollowState>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(FollowState followState) {
                                // Any exception while reading the response, such as missing datas,
                                // is caught and ignored, leaving the button as it was.
                                try {
                                    if (followState.getCode().equals("200")){
                                        Toast.makeText(context,followState.getMsg(),Toast.LENGTH_SHORT).show();
                                        if (followState.getDatas().getUseratt().equals("1")){
                                            fllow.setText("已关注");
                                            fllow.setTextColor(Color.parseColor("#D0D0D0"));
                                            fllow.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                                        }else{
                                            fllow.setText("+关注");
                                            fllow.setTextColor(Color.parseColor("#ff3c3c"));
                                            fllow.setBackgroundResource(R.drawable.bg_fllow_circle);
                                        }
                                    }
                                }catch (Exception e){}
                            }
                            @Override
                            public void onError(Throwable e) {
                                // Every request error shows this same fixed message, whatever the
                                // cause.
                                Toast.makeText(context,"失败，自己不能关注自己",Toast.LENGTH_SHORT).show();
                            }
                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        // Pull-to-refresh is turned off for the reply list inside the popup.
        smartrefresh.setEnableRefresh(false);

        // The line view works as a close area. It dismisses the popup held in the adapter field at
        // click time, which is the one opened most recently.
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击关闭弹窗
                NewsACommentAdapter.this.popup.dismiss();
            }
        });

        // An empty avatar leaves the popup layout's own image; a non-empty one is resolved the
        // same way as in the row.
        if (!comments.get(position).getAvatar().equals("")){
            if (comments.get(position).getAvatar().contains("http")){
                Glide.with(context).load(comments.get(position).getAvatar()).into(userzanimg);
            }else {
                Glide.with(context).load("https://oss.example/"+comments.get(position).getAvatar()).into(userzanimg);
            }
        }
        // The popup's like icon starts from the same is_zan flag as the row.
        if (comments.get(position).getIs_zan().equals("1")){
            Glide.with(context).load(R.drawable.dianzaned).into(zanzan);
        }else {
            Glide.with(context).load(R.drawable.dianzan).into(zanzan);
        }
        zanzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The popup views are stored before the request so that toggleZan's response
                    // can update them along with the row.
                    popupZanIcon = zanzan;
                    zanCountView = numzanzan;
                    toggleZan(comments.get(position).getId(), holder, Integer.parseInt(comments.get(position).getLaud_num()), position);
                } catch (Exception e) {
                    // 解析失败时按 0 处理
                    toggleZan(comments.get(position).getId(), holder, 0, position);
                }
            }
        });
        // 举报按钮点击跳转到举报页
        jubaoimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both report controls open NewsReportActivity with the comment id. The row's long
                // press opens CommentJubaoActivity instead.
                openReportPage(comments.get(position).getId());
            }
        });
        jubaobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReportPage(comments.get(position).getId());
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a message of spaces alone counts as empty and shows the
                // "请输入内容" toast.
                String s=commentEt.getText().toString().trim();
                if (s.length()>0){
                    // Posts a second-level reply carrying the adapter's newsId, the typed text and
                    // the parent comment's id.
                    RetrofitClient.getRetrofit().create(HomeApi.class)
                            .postNewsReply("192","0","3.2","wxapp","entry","wxapp","xinwen_comment","zh_tcwq","commenttwo", PrefUtils.getUserId(), PrefUtils.getOpenId(),newsId,s,comments.get(position).getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<NewsABCPlModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // onNext does not hide the dialog; onComplete or onError does.
                                    if (loadingDialog!=null){
                                        loadingDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(NewsABCPlModel newsABCPlModel) {
                                    Toast.makeText(context, newsABCPlModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    // On "200" the input is cleared and page 1 is reloaded, which
                                    // replaces replies and attaches a fresh NewsBCommentAdapter so
                                    // the new reply appears.
                                    if (newsABCPlModel.getCode().equals("200")){
                                        commentEt.setText("");
                                        loadReplies(recyclerview,comments.get(position).getNewsid(),comments.get(position).getId(),1,send,commentEt);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (loadingDialog!=null){
                                        loadingDialog.dismiss();
                                    }
                                    Toast.makeText(context, "未知错误，稍后重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    if (loadingDialog!=null){
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                }else{
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The first page of replies is requested as soon as the popup's views are bound.
        loadReplies(recyclerview,comments.get(position).getNewsid(),comments.get(position).getId(),1,send,commentEt);
    }
    /**
     * 跳转到评论举报页
     */
    private void openReportPage(String commentId) {
        // The comment id travels under the "commentId" extra key.
        Intent intent = new Intent(context, NewsReportActivity.class);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    /**
     * Requests one page of replies to comment pingId, with a page size of "20" and the page number
     * sent as a string. A non-200 code, an empty page or a request error leaves the list as it is.
     */
    public void loadReplies(final RecyclerView recyclerView, String newsid, String pingId, final int page, final LinearLayout send, final EditText commentEt){
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .fetchNewsComments("192","0","3.2","wxapp","entry","wxapp","xinwen_again","zh_tcwq","again", PrefUtils.getUserId(),newsid,"20",page+"", PrefUtils.getOpenId(),pingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsBComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsBComment newsBComment) {
                        if (newsBComment.getCode().equals("200")){
                            // An empty page never reaches showReplies, so the current list and
                            // adapter stay untouched.
                            if (newsBComment.getDatas().size()>0){
                                showReplies(newsBComment,page,recyclerView,send,commentEt,pingId);
                            }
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
    //二级回复
    private void showReplies(NewsBComment newsBComment, int page, final RecyclerView recyclerView, final LinearLayout send, final EditText commentEt, String commentId){
        // The cast requires the response's list to be an ArrayList at run time; otherwise it
        // throws ClassCastException.
        if (page==1){
            replies= (ArrayList<NewsBComment.DatasBean>) newsBComment.getDatas();
        }else{
            // Appending needs replies to be set by an earlier page-1 load; otherwise replies is
            // null here.
            replies.addAll(newsBComment.getDatas());
        }
        if (page==1){
            // The nested adapter gets the recycler, the input views, newsId, the parent comment id
            // and this adapter, and is attached with a vertical LinearLayoutManager.
            replyAdapter=new NewsBCommentAdapter(recyclerView,context,replies,send,commentEt,newsId,commentId,NewsACommentAdapter.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(replyAdapter);
        }else{
            if (replyAdapter!=null){
                // Later pages only notify the existing adapter, which already holds the same
                // replies list that was just extended.
                replyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 点赞/取消点赞
     */
    private void toggleZan(String commentId, final MainHold holder, int currentLaudNum, final int position) {
        // The same "zan" action is sent to both like and unlike. The server's getYes result
        // decides the direction, and the new count is derived from currentLaudNum: with "5", a
        // like stores "6" and an unlike stores "4".
        RetrofitClient.getRetrofit().create(HomeApi.class)
                .likeComment("192","0","3.2","wxapp","entry","wxapp","xinwen_running","zh_tcwq", PrefUtils.getOpenId(),commentId, PrefUtils.getUserId(),"zan")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdZanState>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(HdZanState hdZanState) {
                        if (hdZanState.getCode().equals("200")) {
                            Toast.makeText(context, hdZanState.getMsg(), Toast.LENGTH_SHORT).show();
                            // getYes equal to 1 means the comment is now liked; any other value is
                            // treated as unliked.
                            if (hdZanState.getDatas().getYes()==1){
                                comments.get(position).setLaud_num((currentLaudNum+1)+"");
                                comments.get(position).setIs_zan("1");
                                ((ItemHolder)holder).zanIcon.setImageResource(R.drawable.dianzaned);
                                ((ItemHolder)holder).zanNum.setText(comments.get(position).getLaud_num());
                                // 同步更新弹窗中的点赞状态
                                if (popup != null && popup.isShowing() && popupZanIcon != null && zanCountView != null) {
                                    popupZanIcon.setImageResource(R.drawable.dianzaned);
                                    zanCountView.setText(comments.get(position).getLaud_num());
                                }
                            }else{
                                comments.get(position).setLaud_num((currentLaudNum-1)+"");
                                comments.get(position).setIs_zan("0");
                                Glide.with(context).load(R.drawable.dianzan).into(((ItemHolder)holder).zanIcon);
                                ((ItemHolder)holder).zanNum.setText(comments.get(position).getLaud_num());
                                // 同步更新弹窗中的点赞状态
                                if (popup != null && popup.isShowing() && popupZanIcon != null && zanCountView != null) {
                                    Glide.with(context).load(R.drawable.dianzan).into(popupZanIcon);
                                    zanCountView.setText(comments.get(position).getLaud_num());
                                }
                            }
                        } else {
                            // A response code other than "200" shows a failure toast. Request
                            // errors are ignored, and nothing changes in the list or views.
                            Toast.makeText(context, "未知问题，点赞失败", Toast.LENGTH_SHORT).show();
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

    /**
     * Caches the row's views. avatarDefault and replyDefault are read in the constructor, while
     * the views still hold the layout's own image and label, so onBindViewHolder can restore them
     * on recycled rows.
     */
    public class ItemHolder extends MainHold{
        CircleImageView avatar;
        TextView username, time, zanNum, content, replyButton;
        ImageView zanIcon;
        android.graphics.drawable.Drawable avatarDefault;
        CharSequence replyDefault;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            avatar=itemView.findViewById(R.id.hd_ping_avg);
            username=itemView.findViewById(R.id.tv_username);
            time=itemView.findViewById(R.id.tv_time);
            zanNum=itemView.findViewById(R.id.tv_zan_num);
            content=itemView.findViewById(R.id.tv_content);
            zanIcon=itemView.findViewById(R.id.iv_zan_select);
            replyButton=itemView.findViewById(R.id.tv_bt_reply);
            // This must run before any bind changes the avatar; later reads would return the
            // previous user's image.
            avatarDefault=avatar.getDrawable();
            replyDefault=replyButton.getText();
        }
    }
}
