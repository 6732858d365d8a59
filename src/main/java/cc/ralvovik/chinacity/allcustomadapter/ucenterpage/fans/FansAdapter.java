/*
 * Shows a list of fan users, each row with name, intro, avatar and a follow button. Binding styles
 * the button from the record's is_follow flag, and clicking it calls toggleFollow. toggleFollow
 * sends the follow request through Retrofit and RxJava on the io scheduler and handles the reply
 * on the main thread. On success it changes the record's flag and rebinds every row, so the button
 * redraws from the changed record. Tapping the avatar saves that user's avatar and name to
 * preferences, then opens OtherUserPageActivity for that user.
 */
package cc.ralvovik.chinacity.allcustomadapter.ucenterpage.fans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.api.CircleApi;
import cc.ralvovik.chinacity.circlepagecopy.userpage.OtherUserPageActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.model.circlepage.MsgListModel;
import cc.ralvovik.chinacity.model.circlepage.follow.CancalFollowModel;
import cc.ralvovik.chinacity.model.ucenter.fansfllow.FansModel;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FansAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<FansModel.DatasBean> datas;

    public FansAdapter(Context context, ArrayList<FansModel.DatasBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_fans_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  MainHold mainHold, final int position) {
        if (mainHold instanceof ItemHolder) {
            // If any step in this block throws, for example on a null field, the exception is
            // dropped. The row stays bound up to that step, and the other rows are unaffected.
            try {
                ((ItemHolder) mainHold).nameText.setText(datas.get(position).getName());
                ((ItemHolder)mainHold).descText.setText(datas.get(position).getJianjie());
                // "0" means not followed, and every other value is shown as followed. The click
                // handler tests for "1" instead, but both of its branches call toggleFollow.
                if (datas.get(position).getIs_follow().equals("0")) {
                    ((ItemHolder) mainHold).followButton.setText("+关注");
                    ((ItemHolder) mainHold).followButton.setTextColor(Color.parseColor("#ff3c3c"));
                    ((ItemHolder) mainHold).followButton.setBackgroundResource(R.drawable.bg_fllow_circle);
                } else {
                    ((ItemHolder) mainHold).followButton.setText("已关注");
                    ((ItemHolder) mainHold).followButton.setTextColor(Color.parseColor("#D0D0D0"));
                    ((ItemHolder) mainHold).followButton.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                }

                ((ItemHolder)mainHold).followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (datas.get(position).getIs_follow().equals("1")) {
                            toggleFollow(datas.get(position), "cancal");
                        } else {
                            toggleFollow(datas.get(position), "attention");
                        }
                    }
                });
                ((ItemHolder) mainHold).avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both preference writes finish before the activity starts, so the values
                        // are stored before the next screen opens.
                        PrefUtils.saveString("otAvg",datas.get(position).getAvatar());
                        PrefUtils.saveString("otName",datas.get(position).getName());
                        Intent intent1=new Intent(context, OtherUserPageActivity.class);
                        // The userid/openid pair is wrapped in a MsgListModel and passed as the
                        // "otherUserIId" extra. For putExtra to accept it, MsgListModel must be
                        // Serializable or Parcelable.
                        intent1.putExtra("otherUserIId",new MsgListModel(datas.get(position).getUserid(),datas.get(position).getOpenid()));
                        context.startActivity(intent1);
                    }
                });
                // This uses the same rule as the party thumbnails: values containing "http" load
                // as given, and others are appended to the fixed base URL.
                if (datas.get(position).getAvatar().contains("http")) {
                    Glide.with(context).load(datas.get(position).getAvatar()).into(((ItemHolder) mainHold).avatarImage);
                } else {
                    Glide.with(context).load("https://cdn-bucket.example/"+datas.get(position).getAvatar()).into(((ItemHolder) mainHold).avatarImage);
                }

            } catch (Exception e) {

            }

        }
    }

    // The request always sends "attention"; the new state is taken from the response's useratt.
    private void toggleFollow(final FansModel.DatasBean datasBean, String what) {
        // The request carries the signed-in user's openid and id from PrefUtils and the target's
        // openid. subscribeOn(io) keeps the network call off the UI thread, and
        // observeOn(mainThread) lets the callbacks show Toasts and call notifyDataSetChanged
        // safely.
        RetrofitClient.getRetrofit().create(CircleApi.class)
                .unfollowUser("192", "0", "3.2", "wxapp", "entry", "wxapp", "user_attention",
                        "zh_tcwq", PrefUtils.getOpenId(), datasBean.getOpenid(),
                        "attention", PrefUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancalFollowModel>() {
                    @Override
                    public void onNext(CancalFollowModel cancalFollowModel) {
                        if (cancalFollowModel.getCode().equals("200")) {
                            Toast.makeText(context, cancalFollowModel.getMsg(), Toast.LENGTH_SHORT).show();
                            // The server's useratt value decides the new state. "0" sets not
                            // followed and "1" sets followed, while any other value leaves the
                            // flag as it was but still triggers a rebind.
                            if (cancalFollowModel.getDatas().getUseratt().equals("0")){
                                datasBean.setIs_follow("0");
                            }else if (cancalFollowModel.getDatas().getUseratt().equals("1")){
                                datasBean.setIs_follow("1");
                            }
                            // The row's position isn't known here, so every row is rebound to pick
                            // up the changed record.
                            notifyDataSetChanged();
                        }else {
                            // A non-200 code and a transport or parsing error (onError) show the
                            // same message. Neither changes the flag, so the button keeps its old
                            // state.
                            Toast.makeText(context, "失败,稍后再试;注意不能关注自己", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "失败,稍后再试;注意不能关注自己", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Holds the row's views, looked up once per inflation so that binding only writes to them.
     */
    public class ItemHolder extends MainHold {
        private CircleImageView avatarImage;
        private TextView nameText;
        private TextView descText;
        private TextView followButton;

        public ItemHolder(View itemView) {
            super(itemView);

            avatarImage = (CircleImageView) itemView.findViewById(R.id.cimg_avg_fans);
            nameText = (TextView) itemView.findViewById(R.id.tv_name_fans);
            descText = (TextView) itemView.findViewById(R.id.tv_des_fans);
            followButton = (TextView)itemView. findViewById(R.id.tv_fllow_fans);

        }
    }
}
