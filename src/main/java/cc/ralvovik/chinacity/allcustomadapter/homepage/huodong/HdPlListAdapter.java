/*
 * Shows the comments on an activity, each row with avatar, name, time, text and a like icon with
 * its count, and sends a like toggle to the server when the icon is tapped. onBindViewHolder draws
 * the row from the comment list and attaches a click listener that calls sendZan with the comment
 * id, the row's holder, the current like count and the position. sendZan runs the request on an
 * I/O thread, then on the main thread updates both the comment list entry and the holder's icon
 * and count text, so the list and the screen change together without a rebind.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.huodong;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.model.homepage.huodong.HdPlListeModel;
import cc.ralvovik.chinacity.model.homepage.huodong.HdZanState;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import java.util.ArrayList;

public class HdPlListAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    /**
     * Owned by the caller and read by position; sendZan writes new like counts back into these
     * entries.
     */
    private ArrayList<HdPlListeModel.DatasBean> comments;
    public HdPlListAdapter(Context context, ArrayList<HdPlListeModel.DatasBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hd_ping_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {

        if (holder instanceof ItemHolder){
            // An empty avatar path loads nothing; a path containing "http" loads as given, and any
            // other path is joined to the media host prefix.
            if (!comments.get(position).getOpenImg().equals("")){
                if (comments.get(position).getOpenImg().contains("http")){
                    Glide.with(context)
                            .load(comments.get(position).getOpenImg())
                            .into(((ItemHolder) holder).avatar);
                }else {
                    Glide.with(context)
                            .load("https://media.example/" + comments.get(position).getOpenImg())
                            .into(((ItemHolder) holder).avatar);
                }

            }
            ((ItemHolder) holder).username.setText(comments.get(position).getOpenName());
            ((ItemHolder) holder).time.setText(comments.get(position).getTime());
            ((ItemHolder) holder).content.setText(comments.get(position).getContent());
            // Only the string "1" counts as liked, and any other value shows the unliked icon.
            if (comments.get(position).getIs_zan().equals("1")){
                Glide.with(context)
                        .load(R.drawable.dianzaned)
                        .into(((ItemHolder) holder).zanIcon);
            }else {
                Glide.with(context)
                        .load(R.drawable.dianzan)
                        .into(((ItemHolder) holder).zanIcon);
            }

            ((ItemHolder) holder).zanIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored count is text read at click time: "7" sends 7. If it does not
                    // parse as an integer, for example an empty string, the catch still sends the
                    // request with a count of 0.
                    try {
                        sendZan(comments.get(position).getId(), holder, Integer.parseInt(comments.get(position).getZan()), position);
                    }catch (Exception e){
                        sendZan(comments.get(position).getId(), holder, 0, position);
                    }

                }
            });
            ((ItemHolder) holder).zanCount.setText(comments.get(position).getZan());

            ((ItemHolder) holder).replyButton.setVisibility(View.GONE);
        }
    }

    /**
     * zan is the count at click time, and the server's answer decides whether it becomes zan + 1
     * or zan - 1. pos picks which list entry to update, and holder is the row whose icon and count
     * text change.
     */
    private void sendZan(String commentId, final MainHold holder, final int zan, final int pos){
        Retrofit retrofit = RetrofitClient.getRetrofit();
        HomeApi api = retrofit.create(HomeApi.class);
        // These arguments are positional, so their order must match the parameter order of
        // HomeApi.likeComment.
        Observable<HdZanState> observable = api.likeComment("192", "0", "3.2", "wxapp",
        "entry",
                "wxapp",
                "huodong_running", "zh_tcwq",
                PrefUtils.getOpenId(), commentId,
                PrefUtils.getUserId(),
        "zan");

        // The request runs on an I/O thread and its result is handled on the main thread, which
        // the Toast, Glide and TextView calls in onNext need.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<HdZanState>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HdZanState huoDongZan) {
                        // Success is the string code "200". Any other code shows a fixed failure
                        // toast and leaves the list and the row unchanged.
                        if (huoDongZan.getCode().equals("200")){
                            Toast.makeText(context,huoDongZan.getMsg(), Toast.LENGTH_SHORT).show();
                            // A yes value of 1 means the comment is now liked, so the filled icon
                            // shows and the count goes up; any other value shows the empty icon
                            // and lowers the count.
                            if (huoDongZan.getDatas().getYes() == 1){
                                // Addition runs left to right before the join to "", so a zan of 7
                                // stores "8", not "71".
                                comments.get(pos).setZan(zan + 1 + "");
                                Glide.with(context)
                                        .load(R.drawable.dianzaned)
                                        .into(((ItemHolder) holder).zanIcon);
                                ((ItemHolder) holder).zanCount.setText(comments.get(pos).getZan() + "");
                            }else {
                                // Subtraction happens before the string join, so a zan of 7 stores
                                // "6".
                                comments.get(pos).setZan(zan - 1 + "");
                                Glide.with(context)
                                        .load(R.drawable.dianzan)
                                        .into(((ItemHolder) holder).zanIcon);
                                ((ItemHolder) holder).zanCount.setText(comments.get(pos).getZan() + "");
                            }
                        }else {
                            Toast.makeText(context,"未知问题，点赞失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Holds the views of one comment row, found once when the row is inflated. sendZan casts the
     * holder it was given to this class to change its icon and count.
     */
    public class ItemHolder extends MainHold{

        CircleImageView avatar;
        TextView username;
        TextView time;
        TextView zanCount;
        TextView content;
        ImageView zanIcon;
        TextView replyButton;

        public ItemHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.hd_ping_avg);
            username = (TextView) itemView.findViewById(R.id.tv_username);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            zanCount = (TextView) itemView.findViewById(R.id.tv_zan_num);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            zanIcon = (ImageView) itemView.findViewById(R.id.iv_zan_select);
            replyButton = (TextView) itemView.findViewById(R.id.tv_bt_reply);
        }
    }
}
