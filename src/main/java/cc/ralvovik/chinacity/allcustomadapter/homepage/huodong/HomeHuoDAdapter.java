/*
 * Shows new activities on the home page as thumbnail cards with a title, and tapping the thumbnail
 * opens the activity detail screen for that activity's id. Binding reads the list passed to the
 * constructor by position.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.huodong;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.huodong.HuoDContentActivity;
import cc.ralvovik.chinacity.model.homepage.HomeNewActiviteModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class HomeHuoDAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private ArrayList<HomeNewActiviteModel.DatasBean> activities;

    public HomeHuoDAdapter(Context context, ArrayList<HomeNewActiviteModel.DatasBean> activities) {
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
            // This checks for the full media host prefix, not just "http". A path that already
            // contains it loads as given, and any other value, including a full address on another
            // host, gets the prefix added, so "a.jpg" becomes the prefix followed by "a.jpg".
            if (activities.get(position).getThumb().contains("https://media.example/")){
                Glide.with(context)
                        .load(activities.get(position).getThumb())
                        .into(((ItemHolder) holder).thumb);
            }else {
                Glide.with(context)
                        .load("https://media.example/" + activities.get(position).getThumb())
                        .into(((ItemHolder) holder).thumb);
            }

            ((ItemHolder) holder).title.setText(activities.get(position).getName());
            ((ItemHolder) holder).thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the thumbnail takes the tap, so the title does not open the detail
                    // screen. The id goes under the "huodongId" key, the same key HdongListAdapter
                    // uses.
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
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_new_activity_layout, parent, false));
    }

    public class ItemHolder extends MainHold{

        QMUIRadiusImageView thumb;
        TextView title;

        public ItemHolder(View itemView) {
            super(itemView);

            thumb = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_thumb_activity);
            title = (TextView) itemView.findViewById(R.id.tv_activity_title);
        }
    }
}
