/*
 * Shows points-shop products with an image, a name and a points price. Tapping a row opens
 * ShopItemActivity with the product id under "itemId". Image paths that contain "http" are loaded
 * directly with Glide, and all others have a fixed base URL put in front.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.qiandao;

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
import cc.ralvovik.chinacity.homepage.qiandao.ShopItemActivity;
import cc.ralvovik.chinacity.model.homepage.qiandao.QdShopHome;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SourceShopAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Held by reference, so a caller that changes the list must notify the adapter.
     */
    private ArrayList<QdShopHome.DatasBean.ProductsBean> products;
    private Context context;

    public SourceShopAdapter(Context context, ArrayList<QdShopHome.DatasBean.ProductsBean> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof ItemHolder){

            ((ItemHolder) holder).titleView.setText(products.get(position).getName());

            // Same rule as the rewards list: a path such as img/p.png gets the base URL in front,
            // while any path containing "http" is used unchanged. The image path must be non-null.
            if (products.get(position).getImage().contains("http")){
                Glide.with(context).load(products.get(position).getImage()).into(((ItemHolder) holder).imageView);
            }else {
                Glide.with(context).load("https://cdn.example/"+products.get(position).getImage()).into(((ItemHolder) holder).imageView);
            }

            ((ItemHolder) holder).pointView.setText(products.get(position).getPoint());

            ((ItemHolder) holder).totalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //转跳商品
                    Intent itemintent=new Intent(context, ShopItemActivity.class);
                    // Only the product id goes into the intent, not the product object.
                    itemintent.putExtra("itemId",products.get(position).getId());
                    context.startActivity(itemintent);
                }
            });

        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_shop_layout,parent,false));
    }

    /**
     * Caches the image, title, price and row layout views once per inflated row.
     */
    public class ItemHolder extends MainHold{

        ImageView imageView;
        TextView titleView;
        TextView pointView;
        LinearLayout totalLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.nim);
            titleView=itemView.findViewById(R.id.tv_title);
            pointView=itemView.findViewById(R.id.tv_source);
            totalLayout=itemView.findViewById(R.id.ll_total);
        }
    }
}
