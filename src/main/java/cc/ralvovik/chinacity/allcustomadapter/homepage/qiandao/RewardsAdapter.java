/*
 * Lists redeemed rewards with an image, name, points cost, quantity and redemption time. Images
 * load through Glide, which ties each request to the given context. A path containing "http" is
 * loaded as is, and any other path gets a fixed base URL put in front.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.homepage.qiandao.RewardsModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;

public class RewardsAdapter extends RecyclerView.Adapter<MainHold> {

    private ArrayList<RewardsModel.DatasBean> rewards;
    private Context context;

    public RewardsAdapter(Context context,ArrayList<RewardsModel.DatasBean> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        if (holder instanceof ItemHolder){

            // contains rather than startsWith, so a path with "http" anywhere counts as absolute;
            // a path like img/a.png gets the base URL in front. The image path must be non-null.
            if (rewards.get(position).getImage().contains("http")){
                Glide.with(context).load(rewards.get(position).getImage()).into(((ItemHolder) holder).imageView);
            }else {
                Glide.with(context).load("https://cdn.example/"+rewards.get(position).getImage()).into(((ItemHolder) holder).imageView);
            }

            ((ItemHolder) holder).nameView.setText(rewards.get(position).getName());
            ((ItemHolder) holder).pointView.setText(rewards.get(position).getPoint()+"积分");
            ((ItemHolder) holder).numView.setText("x"+rewards.get(position).getPcu());
            ((ItemHolder) holder).timeView.setText("兑换时间："+rewards.get(position).getOrder_time());

        }
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_reward_layout,parent,false));
    }

    /**
     * Caches the row's text views and the rounded image view once per inflated row.
     */
    public class ItemHolder extends MainHold{

        private TextView nameView;
        private TextView pointView;
        private TextView numView;
        private TextView timeView;
        private NiceImageView imageView;

        public ItemHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_reward_name);
            pointView=itemView.findViewById(R.id.tv_source_one);
            numView=itemView.findViewById(R.id.tv_items_num);
            timeView=itemView.findViewById(R.id.tv_time);

            imageView=itemView.findViewById(R.id.nim_reward);
        }
    }
}
