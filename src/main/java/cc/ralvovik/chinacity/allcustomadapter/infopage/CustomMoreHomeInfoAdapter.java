/*
 * Shows house listings in one of two forms, chosen once at construction by type. Type 1 reads
 * ServiceThingOneModel entries priced in 万, and any other type reads ServiceThingTwoModel rental
 * entries priced per month. Both forms share the item_home_layout row and HomeMoreHolder, and each
 * binds a title, up to three optional tags, a price, a user, a time and a thumbnail loaded with
 * Glide. Tapping a row opens HomeSellRentalsActivity with a HomeTypeAndIdModel that holds the
 * entry's unique id and the kind 1 or 2.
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
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsLoader;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingOneModel;
import cc.ralvovik.chinacity.model.infopage.thingsmodel.ServiceThingTwoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class CustomMoreHomeInfoAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ServiceThingOneModel oneModel;
    private ServiceThingTwoModel twoModel;
    /**
     * A value of 1 selects oneModel, and any other value selects twoModel, both for counting rows
     * and for binding them.
     */
    private int type;

    /**
     * This constructor sets only oneModel, so callers must pass type 1 here, because with any
     * other type getItemCount reads the unset twoModel.
     */
    public CustomMoreHomeInfoAdapter(Context context, int type, ServiceThingOneModel thingOneModel, int self, HomeSellRentalsLoader manager) {
        this.context = context;
        this.type = type;
        this.oneModel = thingOneModel;
    }

    /**
     * This constructor sets only twoModel, so type must not be 1 here, or getItemCount reads the
     * unset oneModel.
     */
    public CustomMoreHomeInfoAdapter(Context context, int type, ServiceThingTwoModel thingTwoModel, double self, HomeSellRentalsLoader manager) {
        this.context = context;
        this.type = type;
        this.twoModel = thingTwoModel;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the data list of whichever model type selects.
        if (this.type == 1) {
            return oneModel.getDatas().size();
        } else {
            return twoModel.getDatas().size();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof HomeMoreHolder) {
            if (type == 1) {
                // The cast assumes getDatas returns an ArrayList, and any other List
                // implementation would throw ClassCastException here.
                final ArrayList<ServiceThingOneModel.DatasBean> datas = (ArrayList<ServiceThingOneModel.DatasBean>) oneModel.getDatas();
                ((HomeMoreHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                ((HomeMoreHolder) holder).titleText.setText(datas.get(position).getTitle());
                // Each tag is shown only when its text is non-null and not blank after trimming,
                // and is set to GONE otherwise. Setting visibility in both cases matters because a
                // recycled holder keeps the previous row's state.
                if (datas.get(position).getHuxing() != null && datas.get(position).getHuxing().trim().length() > 0) {
                    ((HomeMoreHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                    ((HomeMoreHolder) holder).tag1Text.setText(datas.get(position).getHuxing());
                } else {
                    ((HomeMoreHolder) holder).tag1Text.setVisibility(View.GONE);
                }
                // The area gets the m² suffix, so 85 shows as 85m².
                if (datas.get(position).getMianji() != null && datas.get(position).getMianji().trim().length() > 0) {
                    ((HomeMoreHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                    ((HomeMoreHolder) holder).tag2Text.setText(datas.get(position).getMianji() + "m²");
                } else {
                    ((HomeMoreHolder) holder).tag2Text.setVisibility(View.GONE);
                }
                if (datas.get(position).getZhuangxiu() != null && datas.get(position).getZhuangxiu().trim().length() > 0) {
                    ((HomeMoreHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                    ((HomeMoreHolder) holder).tag3Text.setText(datas.get(position).getZhuangxiu());
                } else {
                    ((HomeMoreHolder) holder).tag3Text.setVisibility(View.GONE);
                }
                // A price that already contains 面议 or 万 is shown as sent, and a bare number gets 万
                // appended, so 120 becomes 120万.
                if (datas.get(position).getJiage().contains("面议") || datas.get(position).getJiage().contains("万")) {
                    ((HomeMoreHolder) holder).priceText.setText(datas.get(position).getJiage());
                } else {
                    ((HomeMoreHolder) holder).priceText.setText(datas.get(position).getJiage() + "万");
                }
                ((HomeMoreHolder) holder).userText.setText(datas.get(position).getUser_name());
                ((HomeMoreHolder) holder).timeText.setText(datas.get(position).getTime());
                // A picture value containing http is loaded as a full URL, and anything else is
                // treated as a path and prefixed with the fixed image host, so a/b.jpg becomes the
                // host followed by a/b.jpg. Both cases apply CommonUtils' default request options.
                if (datas.get(position).getPic().contains("http")) {
                    RequestBuilder<Drawable> builder = Glide.with(context)
                            .load(datas.get(position).getPic());
                    builder.apply(CommonUtils.getDefaultOptions());
                    builder.into(((HomeMoreHolder) holder).thumb);
                } else {
                    RequestBuilder<Drawable> builder = Glide.with(context)
                            .load("https://images.example/" + datas.get(position).getPic());
                    builder.apply(CommonUtils.getDefaultOptions());
                    builder.into(((HomeMoreHolder) holder).thumb);
                }

                ((HomeMoreHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                        // Kind 1 marks a type-1 entry, and the unique id becomes a string by
                        // concatenation with an empty string. The position is captured at bind
                        // time, and the listener is replaced on every bind.
                        intent.putExtra("homeid", new HomeTypeAndIdModel("" + datas.get(position).getUnique_id(), 1));
                        context.startActivity(intent);
                    }
                });
            } else {
                // In the rental form typeText and typeLine are also made visible and show
                // getRents. The type-1 form never touches them, so there they keep the layout's
                // own visibility.
                final ArrayList<ServiceThingTwoModel.DatasBean> datas = (ArrayList<ServiceThingTwoModel.DatasBean>) twoModel.getDatas();
                ((HomeMoreHolder) holder).clickLayout.setVisibility(View.VISIBLE);
                ((HomeMoreHolder) holder).titleText.setText(datas.get(position).getTitle());
                ((HomeMoreHolder) holder).typeText.setVisibility(View.VISIBLE);
                ((HomeMoreHolder) holder).typeLine.setVisibility(View.VISIBLE);
                ((HomeMoreHolder) holder).typeText.setText(datas.get(position).getRents());

                if (datas.get(position).getHuxing() != null && datas.get(position).getHuxing().trim().length() > 0) {
                    ((HomeMoreHolder) holder).tag1Text.setVisibility(View.VISIBLE);
                    ((HomeMoreHolder) holder).tag1Text.setText(datas.get(position).getHuxing());
                } else {
                    ((HomeMoreHolder) holder).tag1Text.setVisibility(View.GONE);
                }
                if (datas.get(position).getMianji() != null && datas.get(position).getMianji().trim().length() > 0) {
                    ((HomeMoreHolder) holder).tag2Text.setVisibility(View.VISIBLE);
                    ((HomeMoreHolder) holder).tag2Text.setText(datas.get(position).getMianji() + "m²");
                } else {
                    ((HomeMoreHolder) holder).tag2Text.setVisibility(View.GONE);
                }
                if (datas.get(position).getZhuangxiu() != null && datas.get(position).getZhuangxiu().trim().length() > 0) {
                    ((HomeMoreHolder) holder).tag3Text.setVisibility(View.VISIBLE);
                    ((HomeMoreHolder) holder).tag3Text.setText(datas.get(position).getZhuangxiu());
                } else {
                    ((HomeMoreHolder) holder).tag3Text.setVisibility(View.GONE);
                }
                // A rental price that contains 面议, 元 or 月 is shown as sent. Otherwise the value 0
                // shows as 面议 and any other value gets 元/月 appended, so 1500 becomes 1500元/月. The
                // zero test is an exact string match, so 0.0 shows as 0.0元/月.
                if (datas.get(position).getJiage().contains("面议") || datas.get(position).getJiage().contains("元") || datas.get(position).getJiage().contains("月")) {
                    ((HomeMoreHolder) holder).priceText.setText(datas.get(position).getJiage());
                } else {
                    if (datas.get(position).getJiage().equals("0")) {
                        ((HomeMoreHolder) holder).priceText.setText("面议");
                    } else {
                        ((HomeMoreHolder) holder).priceText.setText(datas.get(position).getJiage() + "元/月");
                    }
                }
                ((HomeMoreHolder) holder).userText.setText(datas.get(position).getUser_name());
                ((HomeMoreHolder) holder).timeText.setText(datas.get(position).getTime());
                // This uses the same URL rule as type 1. Glide's into replaces any earlier request
                // on the same view, so a recycled thumbnail ends up with this row's image.
                if (datas.get(position).getPic().contains("http")) {
                    RequestBuilder<Drawable> builder = Glide.with(context)
                            .load(datas.get(position).getPic());
                    builder.apply(CommonUtils.getDefaultOptions());
                    builder.into(((HomeMoreHolder) holder).thumb);
                } else {
                    RequestBuilder<Drawable> builder = Glide.with(context)
                            .load("https://images.example/" + datas.get(position).getPic());
                    builder.apply(CommonUtils.getDefaultOptions());
                    builder.into(((HomeMoreHolder) holder).thumb);
                }

                ((HomeMoreHolder) holder).clickLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                        // Kind 2 tells the detail screen that this is a rental entry.
                        intent.putExtra("homeid", new HomeTypeAndIdModel("" + datas.get(position).getUnique_id(), 2));
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeMoreHolder(LayoutInflater.from(context).inflate(R.layout.item_home_layout, parent, false));
    }


    /**
     * Holds the row views shared by both listing forms, and onBindViewHolder reads these
     * package-private fields directly.
     */
    public class HomeMoreHolder extends MainHold {

        LinearLayout clickLayout;
        QMUIRadiusImageView thumb;
        TextView typeText;
        View typeLine;
        TextView titleText;
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView priceText;
        TextView userText;
        TextView timeText;
        public HomeMoreHolder(View itemView) {
            super(itemView);
            LinearLayout homeLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_home);
            clickLayout = (LinearLayout) itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumb = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_zd_thumb);
            typeText = (TextView) itemView.findViewById(R.id.tv_cz_type);
            typeLine = itemView.findViewById(R.id.view_cz_type_line);
            titleText = (TextView) itemView.findViewById(R.id.tv_title_zd);
            tag1Text = (TextView) itemView.findViewById(R.id.tv_tag1_zr);
            tag2Text = (TextView) itemView.findViewById(R.id.tv_tag2_zr);
            tag3Text = (TextView) itemView.findViewById(R.id.tv_tag3_zr);
            priceText = (TextView) itemView.findViewById(R.id.tv_picrice);
            TextView zdText = (TextView) itemView.findViewById(R.id.tv_zd);
            userText = (TextView) itemView.findViewById(R.id.tv_user_zd);
            timeText = (TextView) itemView.findViewById(R.id.tv_time_zd);
        }
    }
}
