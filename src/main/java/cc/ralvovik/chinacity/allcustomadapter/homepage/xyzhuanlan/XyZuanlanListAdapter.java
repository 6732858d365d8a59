/*
 * Binds a list of column articles into rows showing a thumbnail, title, time, like count, comment
 * count and like icon, and wires taps to open the article, share a text or send a like. The
 * adapter keeps the caller's list by reference: getItemCount and binding read it, and sendLaud
 * writes the new like count back into an entry. A like runs through sendLaud, which makes the
 * request on the IO scheduler and handles the reply on the main thread. A row's views are only
 * changed if the holder is still bound to the same position.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.xyzhuanlan;

import android.content.Context;
import android.content.Intent;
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
import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.model.homepage.xyzhuanlan.XyzanState;
import cc.ralvovik.chinacity.model.homepage.xyzhuanlan.XyzhuanlanModel;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class XyZuanlanListAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    /**
     * Held by reference, so the caller's later changes show up after a notify, and sendLaud's
     * count updates land in the caller's list too.
     */
    private ArrayList<XyzhuanlanModel.DatasBean> datas;

    public XyZuanlanListAdapter(Context context, ArrayList<XyzhuanlanModel.DatasBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    @NonNull
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout and ItemHolder, so the instanceof check in
        // onBindViewHolder passes for each holder made here.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_xyzl_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {

        if (holder instanceof ItemHolder) {
            // This outer catch swallows any binding error, for example a null list entry, so the
            // row is left partly bound instead of the list crashing.
            try {
                // A first image path containing "http" is loaded as is. Any other path is prefixed
                // with the bucket host. An empty image list makes get(0) throw, and the thumbnail
                // is then cleared while the rest of the row is still bound.
                try {
                    if (datas.get(position).getDescimgs().get(0).contains("http")) {
                        Glide.with(context).load(datas.get(position).getDescimgs().get(0)).into(((ItemHolder) holder).thumb);
                    } else {
                        Glide.with(context).load("https://oss-bucket.example/"+datas.get(position).getDescimgs().get(0)).into(((ItemHolder) holder).thumb);
                    }
                } catch (Exception e) {
                    ((ItemHolder) holder).thumb.setImageDrawable(null);
                }

                ((ItemHolder) holder).title.setText(datas.get(position).getTitle());
                ((ItemHolder) holder).time.setText(datas.get(position).getTime());

                // A count of "0" shows 0, as the layout does.
                if (!"0".equals(datas.get(position).getLaudnum())) {
                    ((ItemHolder) holder).zanNum.setText(datas.get(position).getLaudnum());
                } else {
                    ((ItemHolder) holder).zanNum.setText("0");
                }
                if (!"0".equals(datas.get(position).getPinglunnum())) {
                    ((ItemHolder) holder).commentNum.setText(datas.get(position).getPinglunnum());
                } else {
                    ((ItemHolder) holder).commentNum.setText("0");
                }

                // Only the exact string "1" marks the article as liked. Null or any other value
                // shows the unliked icon, which also resets a recycled holder.
                if ("1".equals(datas.get(position).getIs_zan())) {
                    ((ItemHolder) holder).zanIcon.setImageResource(R.drawable.zan2);
                } else {
                    ((ItemHolder) holder).zanIcon.setImageResource(R.drawable.btn_zan_xy);
                }

                ((ItemHolder) holder).commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, NewsActivity.class);
                        // The listeners capture the bound position and read the entry at that
                        // index when clicked. Comment and whole-row taps both open NewsActivity
                        // with the entry's unique id under "newsId".
                        intent.putExtra("newsId", datas.get(position).getUnique_id());
                        context.startActivity(intent);
                    }
                });

                ((ItemHolder) holder).shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.shareText("我正在观看县域栏目《"+datas.get(position).getTitle()+"》，下载地址：http://www.download.example/",context);
                    }
                });

                ((ItemHolder) holder).zanLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty open id counts as not logged in: the login screen opens and no
                        // like request is sent.
                        if (PrefUtils.getOpenId().isEmpty()) {
                            //没有登陆，跳转登陆界面
                            context.startActivity(new Intent(context, UserLoginActivity.class));
                        } else {
                            //登陆过了，正常点赞
                            try {
                                // The shown count is parsed as the base for the new value. A
                                // non-numeric or null count makes parseInt throw, and the like is
                                // sent with base 0, so a success then shows 1.
                                sendLaud(datas.get(position).getUnique_id(), holder, Integer.parseInt(datas.get(position).getLaudnum()), position);
                            } catch (Exception e) {
                                sendLaud(datas.get(position).getUnique_id(), holder, 0, position);
                            }
                        }
                    }
                });

                ((ItemHolder) holder).totalLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, NewsActivity.class);
                        intent.putExtra("newsId", datas.get(position).getUnique_id());
                        context.startActivity(intent);
                    }
                });

            } catch (Exception e) {

            }
        }
    }

    public class ItemHolder extends MainHold {
        QMUIRadiusImageView thumb;
        TextView title;
        TextView time;
        LinearLayout shareLayout;
        LinearLayout commentLayout;
        LinearLayout zanLayout;
        LinearLayout totalLayout;
        ImageView zanIcon;
        TextView zanNum;
        TextView commentNum;

        public ItemHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.nim_thumb);
            title = view.findViewById(R.id.tv_title);
            time = view.findViewById(R.id.tv_time);
            shareLayout = view.findViewById(R.id.ll_share);
            commentLayout = view.findViewById(R.id.ll_pinglun);
            zanLayout = view.findViewById(R.id.ll_zan);
            totalLayout = view.findViewById(R.id.ll_total);

            zanIcon = view.findViewById(R.id.iv_zan);
            zanNum = view.findViewById(R.id.tv_zan_num);
            commentNum = view.findViewById(R.id.tv_ping_num);
            TextView shareNum = view.findViewById(R.id.tv_share_num);
        }
    }

    /**
     * zanNum is the count before the request. The reply decides whether the request was a like or
     * an unlike, and the new count is worked out from this base instead of being read back from
     * the server.
     */
    private void sendLaud(String commentId, final MainHold holder, final int zanNum, final int position) {
        // The fixed arguments go along with the stored open id, the article id and the user id.
        // Callbacks run on the main thread because they touch views and show Toasts.
        RetrofitClient.getRetrofit().create(HomeApi.class).likeColumnArticle("192","0","3.2","wxapp","entry","wxapp","xinwen_laud","zh_tcwq","laud", PrefUtils.getOpenId(),commentId,PrefUtils.getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<XyzanState>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(XyzanState value) {
                // A reply with a null code or message throws inside this block and is swallowed,
                // leaving the count and icon unchanged.
                try {

                    // Only code "200" is handled. Any other code shows a generic failure toast and
                    // leaves the entry untouched.
                    if (value.getCode().equals("200")) {
                        //请求成功
                        Toast.makeText(context, value.getMsg(), Toast.LENGTH_SHORT).show();

                        // A message containing "成功" is taken as a like: a base of 5 becomes "6".
                        // Any other 200 reply is taken as an unlike: a base of 5 becomes "4".
                        if (value.getMsg().contains("成功")) {
                            datas.get(position).setLaudnum(zanNum+1+"");
                            // The holder may have been recycled for another row while the request
                            // ran. Comparing its adapter position with the captured one keeps the
                            // update off another row's views, while the list entry is updated
                            // either way.
                            if (holder.getAdapterPosition() == position) {
                                ((ItemHolder)holder).zanIcon.setImageResource(R.drawable.zan2);
                                ((ItemHolder)holder).zanNum.setText(datas.get(position).getLaudnum() + "");
                            }
                            // Called with "4", and only on the like path.
                            CommonUtils.updateIntegral(context, "4");

                        } else {
                            datas.get(position).setLaudnum(zanNum - 1 + "");
                            if (holder.getAdapterPosition() == position) {
                                ((ItemHolder)holder).zanIcon.setImageResource(R.drawable.btn_zan_xy);
                                // When an unlike brings the count to "0", the row shows "赞"
                                // instead of a number, unlike onBindViewHolder, which shows "0".
                                if (datas.get(position).getLaudnum().equals("0")){
                                    ((ItemHolder)holder).zanNum.setText("赞");
                                }else {
                                    ((ItemHolder)holder).zanNum.setText(datas.get(position).getLaudnum() + "");

                                }
                            }
                        }
                    } else {
                        //请求失败
                        Toast.makeText(context, "未知问题，点赞失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parse errors only show a retry toast. The stored count and the icon
                // stay as they were.
                Toast.makeText(context, "点赞失败，稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
