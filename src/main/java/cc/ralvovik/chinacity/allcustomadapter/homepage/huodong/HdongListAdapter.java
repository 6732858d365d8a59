/*
 * Shows a list of activities, each row with a thumbnail, title, view count, running or ended state
 * icon, time range and type label. Tapping a row opens the activity detail screen with that
 * activity's id. onCreateViewHolder builds the rows, and onBindViewHolder fills them from the list
 * given to the constructor.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.huodong;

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

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.huodong.HuoDContentActivity;
import cc.ralvovik.chinacity.model.homepage.huodong.HdongModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class HdongListAdapter extends RecyclerView.Adapter<MainHold>{

    private Context context;
    private ArrayList<HdongModel.DatasBean> activities;

    public HdongListAdapter(Context context, ArrayList<HdongModel.DatasBean> activities) {
        this.context = context;
        this.activities = activities;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof ItemHolder){
            // A thumbnail path containing "http" loads as given; any other path, including an
            // empty one, is joined to the media host prefix.
            if (activities.get(position).getThumb().contains("http")){
                Glide.with(context)
                        .load(activities.get(position).getThumb())
                        .into(((ItemHolder) holder).thumb);
            }else {
                Glide.with(context)
                        .load("https://media.example/" + activities.get(position).getThumb())
                        .into(((ItemHolder) holder).thumb);
            }

            ((ItemHolder) holder).title.setText(activities.get(position).getName());
            // View counts above 99 are capped, so "150" shows "99+" and "42" shows "42". A value
            // that does not parse, such as an empty string, reaches the catch and is shown as it
            // is.
            try {
                if (Integer.parseInt(activities.get(position).getYuedu()) > 99){
                    ((ItemHolder) holder).viewCount.setText("99+");
                }else {
                    ((ItemHolder) holder).viewCount.setText("" + activities.get(position).getYuedu());
                }
            }catch (Exception e){
                ((ItemHolder) holder).viewCount.setText("" + activities.get(position).getYuedu());
            }
            // The ended icon is chosen when the status text contains 结束 ("ended"), and any other
            // status shows the running icon.
            if (activities.get(position).getQk().contains("结束")){

                Glide.with(context)
                        .load(R.drawable.huodongend)
                        .into(((ItemHolder) holder).stateIcon);

            }else {

                Glide.with(context)
                        .load(R.drawable.huodonging)
                        .into(((ItemHolder) holder).stateIcon);
            }
            ((ItemHolder) holder).timeText.setText("活动时间:" + activities.get(position).getTime() + "至" + activities.get(position).getEndtime());
            ((ItemHolder) holder).stateText.setText(activities.get(position).getLx());

            ((ItemHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time selects whose id is sent, under the
                    // "huodongId" key.
                    Intent intent = new Intent(context, HuoDContentActivity.class);
                    intent.putExtra("huodongId", activities.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }

    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hdlist_layout, parent, false));
    }

    /**
     * Holds the row's views, found once at inflation; container is the whole-row view that takes
     * the tap.
     */
    public class ItemHolder extends MainHold{

        QMUIRadiusImageView thumb;
        TextView viewCount;
        ImageView stateIcon;
        TextView title;
        TextView timeText;
        TextView stateText;
        LinearLayout container;

        public ItemHolder(View itemView) {
            super(itemView);

            thumb = (QMUIRadiusImageView) itemView.findViewById(R.id.nim_thumb);
            viewCount = (TextView) itemView.findViewById(R.id.tv_liulan);
            stateIcon = (ImageView) itemView.findViewById(R.id.iv_state);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            stateText = (TextView) itemView.findViewById(R.id.tv_state_miaosha);
            container = (LinearLayout) itemView.findViewById(R.id.ll_total);
        }
    }

}
