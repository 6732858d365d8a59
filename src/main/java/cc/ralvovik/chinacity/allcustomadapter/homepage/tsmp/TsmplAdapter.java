/*
 * Shows a list of items as tiles, each with a Glide-loaded thumbnail and a name, inflated from the
 * same layout that WenhuaContentAdapter uses. Tapping a tile's square container opens
 * TesoContentActivity for that item, passing its id under the extra key "tsId".
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.tsmp;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.customview.SquareRelativeLayout;
import cc.ralvovik.chinacity.homepage.teseitem.TesoContentActivity;
import cc.ralvovik.chinacity.model.homepage.tesemingpin.TsmpListModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class TsmplAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<TsmpListModel.DatasBean> items;

    public TsmplAdapter(Context mContext, ArrayList<TsmpListModel.DatasBean> list) {
        this.context = mContext;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold viewHolder, final int i) {
        if (viewHolder instanceof ItemHolder){
            // A thumbnail containing "http" loads as given; otherwise it is appended to the fixed
            // storage base URL. No request options are applied here, unlike the search adapter.
            if (items.get(i).getThumb().contains("http")){
                Glide.with(context).load(items.get(i).getThumb()).into(((ItemHolder) viewHolder).image);
            }else {
                Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getThumb()).into(((ItemHolder) viewHolder).image);
            }
            ((ItemHolder) viewHolder).titleText.setText(items.get(i).getName());
            ((ItemHolder) viewHolder).totalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the position captured at bind time; the listener is
                    // replaced on every bind so a recycled tile opens the item it currently shows.
                    Intent intent = new Intent(context, TesoContentActivity.class);
                    intent.putExtra("tsId",items.get(i).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every position uses one layout and the view type argument is ignored, so the instanceof
        // check in onBindViewHolder always passes.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_whcontent_layout,viewGroup,false));
    }

    /**
     * Finds the rounded image, title and square container once per inflated tile.
     */
    public class ItemHolder extends MainHold {
        QMUIRadiusImageView image;
        TextView titleText;
        SquareRelativeLayout totalLayout;
        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.nim);
            titleText = itemView.findViewById(R.id.tv_title);
            totalLayout = itemView.findViewById(R.id.sqrl_total);
        }
    }
}
