/*
 * Binds business-transfer listings into rows showing a title, up to three optional tags, a
 * transfer price, the poster's name, a time and a thumbnail. Tapping a row opens
 * BusinessTransferActivity with the listing's unique id under "businessId". The list is kept by
 * reference, so the item count and bound data follow the caller's list. Rent and price text is
 * normalized the same way: text already holding "面议", "万" or "元" is shown as is, "0" becomes "面议",
 * and other text gets a unit appended.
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
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.model.infopage.business.BusinessListModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class CustomBusinessAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private List<BusinessListModel.DatasBean> businesses;

    /**
     * Only the context and the list are kept from the arguments.
     */
    public CustomBusinessAdapter(Context context, BusinessTransferActivity activity,  List<BusinessListModel.DatasBean> businesses) {
        this.context = context;
        this.businesses = businesses;
    }

    @Override
    public int getItemCount() {
        return businesses.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {

        // Every holder from onCreateViewHolder is a CarHolder, so this branch runs for each row.
        if (holder instanceof CarHolder) {
            ((CarHolder) holder).layout.setVisibility(View.VISIBLE);
            ((CarHolder) holder).title.setText(businesses.get(position).getTitle());
            // Tag 1 shows the management text only when it is non-null and not blank after
            // trimming. Otherwise it is set to GONE so it takes no space. Setting visibility on
            // both paths matters because recycled holders keep the last row's state.
            if (businesses.get(position).getManagement() != null && businesses.get(position).getManagement().trim().length() > 0) {
                ((CarHolder) holder).tag1.setVisibility(View.VISIBLE);
                ((CarHolder) holder).tag1.setText(businesses.get(position).getManagement());
            } else {
                ((CarHolder) holder).tag1.setVisibility(View.GONE);
            }

            // The area gets "m²" appended, so "80" shows as "80m²".
            if (businesses.get(position).getMianji() != null && businesses.get(position).getMianji().trim().length() > 0) {
                ((CarHolder) holder).tag2.setVisibility(View.VISIBLE);
                ((CarHolder) holder).tag2.setText(businesses.get(position).getMianji()+"m²");
            } else {
                ((CarHolder) holder).tag2.setVisibility(View.GONE);
            }

            if (businesses.get(position).getMouth_zujin() != null && !businesses.get(position).getMouth_zujin().trim().isEmpty()) {
                ((CarHolder) holder).tag3.setVisibility(View.VISIBLE);
                // Monthly rent text is matched by substring, so "3万" shows as is. The exact "0"
                // shows "面议", and a bare number such as "3000" shows as "3000元/月".
                if (businesses.get(position).getMouth_zujin().contains("面议") || businesses.get(position).getMouth_zujin().contains("万") || businesses.get(position).getMouth_zujin().contains("元")) {
                    ((CarHolder) holder).tag3.setText(businesses.get(position).getMouth_zujin());
                } else {
                    if (businesses.get(position).getMouth_zujin().equals("0")){
                        ((CarHolder) holder).tag3.setText("面议");
                    }else {
                        ((CarHolder) holder).tag3.setText(businesses.get(position).getMouth_zujin() + "元/月");
                    }
                }
            } else {
                ((CarHolder) holder).tag3.setVisibility(View.GONE);
            }


            // The transfer price follows the same rules but appends "万", so "12" shows as "12万".
            // Unlike the tags, it has no null check, so the price must be non-null here, as must
            // the picture path below.
            if (businesses.get(position).getAttorn_money().contains("面议") || businesses.get(position).getAttorn_money().contains("万") || businesses.get(position).getAttorn_money().contains("元")) {
                ((CarHolder) holder).price.setText(businesses.get(position).getAttorn_money());
            } else {
                if (businesses.get(position).getAttorn_money().equals("0")){
                    ((CarHolder) holder).price.setText("面议");
                }else {
                    ((CarHolder) holder).price.setText(businesses.get(position).getAttorn_money() + "万");
                }
            }
            ((CarHolder) holder).userName.setText(businesses.get(position).getUser_name());
            ((CarHolder) holder).time.setText(businesses.get(position).getTime());
            // A path containing "http" is loaded as is, and any other path is prefixed with the
            // bucket host. Both use CommonUtils' default request options.
            if (businesses.get(position).getPic().contains("http")){
                RequestBuilder<Drawable> options = Glide.with(context).load(businesses.get(position).getPic());
                options.apply(CommonUtils.getDefaultOptions());
                options.into(((CarHolder) holder).thumb);
            }else {
                RequestBuilder<Drawable> options = Glide.with(context).load("https://oss-bucket.example/"+businesses.get(position).getPic());
                options.apply(CommonUtils.getDefaultOptions());
                options.into(((CarHolder) holder).thumb);
            }

            ((CarHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,BusinessTransferActivity.class);
                    intent.putExtra("businessId",businesses.get(position).getUnique_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single row layout, so viewType is not consulted.
        return new CarHolder(LayoutInflater.from(context).inflate(R.layout.item_home_layout, parent, false));
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class CarHolder extends MainHold {
        LinearLayout layout;
        QMUIRadiusImageView thumb;
        TextView title;
        TextView tag1;
        TextView tag2;
        TextView tag3;
        TextView price;
        TextView userName;
        TextView time;

        public CarHolder(View view) {
            super(view);
            LinearLayout allList = view.findViewById(R.id.ll_item_home);
            LinearLayout bottomLine = view.findViewById(R.id.ll_item_home);
            layout = view.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumb = view.findViewById(R.id.iv_zd_thumb);

            TextView carType = view.findViewById(R.id.tv_cz_type);
            View degis_view = view.findViewById(R.id.view_cz_type_line);
            title = view.findViewById(R.id.tv_title_zd);
            tag1 = view.findViewById(R.id.tv_tag1_zr);
            tag2 = view.findViewById(R.id.tv_tag2_zr);
            tag3 = view.findViewById(R.id.tv_tag3_zr);
            price = view.findViewById(R.id.tv_picrice);
            TextView feeType = view.findViewById(R.id.tv_zd);
            userName = view.findViewById(R.id.tv_user_zd);
            time = view.findViewById(R.id.tv_time_zd);
        }
    }
}
