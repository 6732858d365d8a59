/*
 * Feeds a RecyclerView with one card per used-goods entry from a list the caller passes in, and
 * opens UsedGoodsActivity for the tapped item. onCreateViewHolder always inflates
 * item_home_used_goods_layout into a GoodHolder, which looks up its views once. onBindViewHolder
 * then sets the title, condition tag, price, user name, time and thumbnail from the entry at that
 * position. The caller's list is kept by reference, so any change to it must be followed by a
 * notify call on this adapter.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.model.infopage.goodsused.UsedGoodsMoreModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.LogUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomGoodsUsedAdapter extends RecyclerView.Adapter<MainHold> {
    /**
     * The constructor casts the passed List to ArrayList, so the caller must pass an ArrayList.
     */
    private ArrayList<UsedGoodsMoreModel.DatasBean> goods;
    private Context context;

    public CustomGoodsUsedAdapter(Context context, UsedGoodsActivity usedGoodsActivity, List<UsedGoodsMoreModel.DatasBean> datas) {
        this.context = context;
        this.goods = (ArrayList<UsedGoodsMoreModel.DatasBean>) datas;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof GoodHolder) {
            GoodHolder goodHolder = (GoodHolder) holder;

            // Visibility is set on every bind because holders are reused, and a hidden view would
            // otherwise carry over to the next row bound into it.
            goodHolder.container.setVisibility(View.VISIBLE);
            goodHolder.titleView.setText(goods.get(position).getTitle());
            // The getXinjiu value is shown without any suffix when it is non-blank after trimming.
            // A null or all-space value hides the tag.
            if (goods.get(position).getXinjiu() != null && goods.get(position).getXinjiu().trim().length() > 0) {
                goodHolder.conditionView.setVisibility(View.VISIBLE);
                goodHolder.conditionView.setText(goods.get(position).getXinjiu());
            } else {
                goodHolder.conditionView.setVisibility(View.GONE);
            }
            // Goods use only the first tag slot, so the other two are hidden on every bind.
            goodHolder.tag2View.setVisibility(View.GONE);
            goodHolder.tag3View.setVisibility(View.GONE);
            // Only "面议" and "元" are checked here. "300" becomes "300元", "面议" stays as it is, and
            // "2万" becomes "2万元" because "万" is not among the checked markers.
            if (goods.get(position).getJiage().contains("面议") || goods.get(position).getJiage().contains("元")) {
                goodHolder.priceView.setText(goods.get(position).getJiage());
            } else {
                goodHolder.priceView.setText(goods.get(position).getJiage() + "元");
            }
            // Writes the user name to the debug log through LogUtils before it is displayed.
            LogUtils.log(Log.DEBUG, "=====xxxx=" + goods.get(position).getUser_name());
            goodHolder.userNameView.setText(goods.get(position).getUser_name());
            goodHolder.timeView.setText(goods.get(position).getTime());
            // A picture string that contains "http" is used as the full URL; otherwise it is
            // appended to the fixed media base URL. Both requests apply CommonUtils' default
            // options and load into the thumbnail.
            if (goods.get(position).getPic().contains("http")) {
                RequestBuilder<Drawable> builder = Glide.with(context).load(goods.get(position).getPic());
                builder.apply(CommonUtils.getDefaultOptions());
                builder.into(goodHolder.thumb);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(context)
                        .load("https://media.example/" + goods.get(position).getPic());
                builder.apply(CommonUtils.getDefaultOptions());
                builder.into(goodHolder.thumb);
            }
            // The unique id of the entry at the position captured during binding is passed as the
            // "goodsid" extra.
            goodHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UsedGoodsActivity.class);
                    intent.putExtra("goodsid",goods.get(position).getUnique_id());
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row is a GoodHolder and the instanceof check in
        // onBindViewHolder passes for all rows this adapter creates.
        return new GoodHolder(LayoutInflater.from(context).inflate(R.layout.item_home_used_goods_layout, viewGroup, false));
    }

    /**
     * The first tag slot of this layout is conditionView; the second and third slots are kept only
     * so binding can hide them.
     */
    public class GoodHolder extends MainHold {
        LinearLayout container;
        QMUIRadiusImageView thumb;
        TextView conditionView, titleView, tag2View, tag3View, priceView, userNameView, timeView;

        public GoodHolder(View itemView) {
            super(itemView);
            LinearLayout homeContainer = (LinearLayout) itemView.findViewById(R.id.ll_item_used_goods);
            container = (LinearLayout) itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumb = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_zd_thumb);
            TextView tagTypeView = (TextView) itemView.findViewById(R.id.tv_cz_type);
            View tagTypeLineView = itemView.findViewById(R.id.view_cz_type_line);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_zd);
            conditionView = (TextView) itemView.findViewById(R.id.tv_tag1_zr);
            tag2View = (TextView) itemView.findViewById(R.id.tv_tag2_zr);
            tag3View = (TextView) itemView.findViewById(R.id.tv_tag3_zr);
            priceView = (TextView) itemView.findViewById(R.id.tv_picrice);
            TextView tagTextView = (TextView) itemView.findViewById(R.id.tv_zd);
            userNameView = (TextView) itemView.findViewById(R.id.tv_user_zd);
            timeView = (TextView) itemView.findViewById(R.id.tv_time_zd);
        }
    }
}
