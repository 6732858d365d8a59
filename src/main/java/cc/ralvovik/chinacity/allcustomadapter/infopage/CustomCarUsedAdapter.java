/*
 * Feeds a RecyclerView with one card per used-car entry from a list the caller passes in, and
 * opens UsedCarActivity for the tapped car. onCreateViewHolder always inflates item_home_layout
 * into a CarHolder, which looks up its child views once. onBindViewHolder then fills those views
 * from the entry at the given position and hides optional tags that have no value. The adapter
 * keeps the caller's list itself, not a copy, so the caller must change that list and then notify
 * the adapter to keep the row count and bound positions in step.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.model.infopage.carused.UsedCarMoreModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class CustomCarUsedAdapter extends RecyclerView.Adapter<MainHold> {
    /**
     * The caller's list object; its size is the row count and its indices are the positions that
     * get bound.
     */
    private List<UsedCarMoreModel.DatasBean> datas;
    private Context context;

    public CustomCarUsedAdapter(Context context, UsedCarActivity usedCarActivity, List<UsedCarMoreModel.DatasBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof CarHolder) {
            CarHolder carHolder = (CarHolder) holder;

            // Each view whose visibility can change is set on every bind because RecyclerView
            // reuses holders; otherwise a tag hidden for one row would stay hidden when the holder
            // is rebound to another row.
            carHolder.container.setVisibility(View.VISIBLE);
            carHolder.titleView.setText(datas.get(position).getTitle());
            // Mileage is shown only when its string form is non-blank after trimming. A value of
            // 12 becomes "12公里", while null or "  " hides the tag.
            if (datas.get(position).getMileage() != null && datas.get(position).getMileage().toString().trim().length() > 0) {
                carHolder.mileageView.setVisibility(View.VISIBLE);
                carHolder.mileageView.setText(datas.get(position).getMileage() + "公里");
            } else {
                carHolder.mileageView.setVisibility(View.GONE);
            }
            // Card time follows the same rule with the suffix "年", so "2015" is shown as "2015年".
            if (datas.get(position).getCard_time() != null && datas.get(position).getCard_time().trim().length() > 0) {
                carHolder.cardTimeView.setVisibility(View.VISIBLE);
                carHolder.cardTimeView.setText(datas.get(position).getCard_time() + "年");
            } else {
                carHolder.cardTimeView.setVisibility(View.GONE);
            }
            // The third tag slot is not used for cars, so it is hidden on every bind.
            carHolder.tag3View.setVisibility(View.GONE);
            // A price that already contains "面议", "万" or "元" is shown unchanged; any other value
            // gets "万" appended, so 8.5 is shown as "8.5万".
            if (datas.get(position).getJiage().toString().contains("面议") || datas.get(position).getJiage().toString().contains("万") || datas.get(position).getJiage().toString().contains("元")) {
                carHolder.priceView.setText(datas.get(position).getJiage().toString());
            }else {
                carHolder.priceView.setText(datas.get(position).getJiage() + "万");
            }
            carHolder.userNameView.setText(datas.get(position).getUser_name());
            carHolder.timeView.setText(datas.get(position).getTime());
            // A picture value that contains "http" anywhere is loaded as a full URL. Any other
            // value is treated as a relative path and appended to the fixed media base URL. Both
            // branches apply the shared default options from CommonUtils before loading into the
            // thumbnail.
            if (datas.get(position).getPic().contains("http")) {
                RequestBuilder<Drawable> builder = Glide.with(context).load(datas.get(position).getPic());
                builder.apply(CommonUtils.getDefaultOptions());
                builder.into(carHolder.thumb);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(context)
                        .load("https://media.example/" + datas.get(position).getPic());
                builder.apply(CommonUtils.getDefaultOptions());
                builder.into(carHolder.thumb);
            }


            // The listener reads the entry through the position captured at bind time and sends
            // its unique id as the "carid" extra.
            carHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UsedCarActivity.class);
                    intent.putExtra("carid", datas.get(position).getUnique_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row is a CarHolder and the instanceof check
        // in onBindViewHolder passes for every row this adapter creates.
        return new CarHolder(LayoutInflater.from(context).inflate(R.layout.item_home_layout, viewGroup, false));
    }

    /**
     * In the layout's tag slots, cardTimeView is the first tag, mileageView the second and
     * tag3View the third.
     */
    public class CarHolder extends MainHold {

        LinearLayout container;
        QMUIRadiusImageView thumb;
        TextView cardTimeView, titleView, mileageView, tag3View, priceView, userNameView, timeView;

        public CarHolder(View itemView) {
            super(itemView);
            LinearLayout homeContainer1 = (LinearLayout) itemView.findViewById(R.id.ll_item_home);
            container = (LinearLayout) itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumb = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_zd_thumb);
            TextView tagTypeView = (TextView) itemView.findViewById(R.id.tv_cz_type);
            View tagTypeLineView = itemView.findViewById(R.id.view_cz_type_line);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_zd);
            cardTimeView = (TextView) itemView.findViewById(R.id.tv_tag1_zr);
            mileageView = (TextView) itemView.findViewById(R.id.tv_tag2_zr);
            tag3View = (TextView) itemView.findViewById(R.id.tv_tag3_zr);
            priceView = (TextView) itemView.findViewById(R.id.tv_picrice);
            TextView tagTextView = (TextView) itemView.findViewById(R.id.tv_zd);
            userNameView = (TextView) itemView.findViewById(R.id.tv_user_zd);
            timeView = (TextView) itemView.findViewById(R.id.tv_time_zd);
        }
    }
}
