/*
 * Lists points transactions, each showing a label, a time and a signed amount. The amount's color
 * is red when its text contains "-" and blue otherwise. Before the points suffix is appended,
 * ".00" is stripped from the amount.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.homepage.qiandao.PointsDetailsModel;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class PointsDetailsAdapter extends RecyclerView.Adapter<MainHold> {

    private ArrayList<PointsDetailsModel.DatasBean> points;
    private Context context;

    public PointsDetailsAdapter(Context context,ArrayList<PointsDetailsModel.DatasBean> points) {
        this.context = context;
        this.points = points;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        // onCreateViewHolder only creates ItemHolder, so this branch runs for every row.
        if (holder instanceof ItemHolder){

            ((ItemHolder) holder).titleView.setText(points.get(position).getTab());
            ((ItemHolder) holder).timeView.setText(points.get(position).getCreate_time());

            // Any '-' anywhere in the content counts as a deduction: "-10.00" is shown red and
            // "5.00" blue. Content must be non-null or this call throws.
            if (points.get(position).getContent().contains("-")){
                ((ItemHolder) holder).pointsView.setTextColor(Color.parseColor("#FF5555"));
            }else
            {
                ((ItemHolder) holder).pointsView.setTextColor(Color.parseColor("#41ADFC"));
            }

            ((ItemHolder) holder).pointsView.setText(points.get(position).getContent().replace(".00","")+"积分");

        }
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_points_details_layout,parent,false)
        );
    }

    /**
     * Caches the three row views once per inflated row.
     */
    public class ItemHolder extends MainHold{

        private TextView titleView;
        private TextView timeView;
        private TextView pointsView;

        public ItemHolder(View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.tv_title_point);
            timeView=itemView.findViewById(R.id.tv_time_point);
            pointsView=itemView.findViewById(R.id.tv_add_cut);
        }
    }

}
