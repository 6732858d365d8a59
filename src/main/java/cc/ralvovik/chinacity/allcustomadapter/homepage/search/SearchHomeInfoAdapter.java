/*
 * Binds home-page search results into a RecyclerView, one row per entry in the list given to the
 * constructor. Each row layout holds two alternative blocks: a single-thumbnail block and a
 * multi-image block. onBindViewHolder shows exactly one of them, chosen by how many description
 * images the item has. Image paths that lack "http" are prefixed with a fixed storage base URL and
 * loaded with Glide using CommonUtils' default options. Tapping the visible block calls openNews,
 * which starts NewsActivity with the item's unique id.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.model.homepage.search.HomeInfoSModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class SearchHomeInfoAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * Holds the caller's list by reference, not a copy. The caller must notify the adapter after
     * changing it so that getItemCount and binding stay in step.
     */
    private ArrayList<HomeInfoSModel.DatasBean> items;

    public SearchHomeInfoAdapter(Context mContext, ArrayList<HomeInfoSModel.DatasBean> list) {
        this.context = mContext;
        this.items = list;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull MainHold viewHolder, final int i) {
        // Guards the casts below; onCreateViewHolder only ever creates ItemHolder, so every bound
        // holder passes.
        if (viewHolder instanceof ItemHolder){
            // True only for exactly one image: size 1 picks the single-thumbnail block, while 0,
            // 2, and 3 or more fall to the multi-image block in the else branch. Both blocks get
            // their visibility set on every bind because the holder may be recycled from a row
            // that showed the other block.
            if (items.get(i).getDescimgs().size() <= 1 && items.get(i).getDescimgs().size() != 0){
                ((ItemHolder) viewHolder).moreLayout.setVisibility(View.GONE);
                ((ItemHolder) viewHolder).infoLayout.setVisibility(View.VISIBLE);
                ((ItemHolder) viewHolder).titleText.setText(items.get(i).getTitle());
                ((ItemHolder) viewHolder).moreUserText.setVisibility(View.GONE);
                ((ItemHolder) viewHolder).timeText.setText(items.get(i).getTime());
                ((ItemHolder) viewHolder).readCountText.setText(items.get(i).getYuedu() + "阅读");

                // A path containing "http" is taken as a full URL and loaded as is. Any other
                // value, such as a bare object key, is appended to the storage base URL on the
                // else branch.
                if (items.get(i).getDescimgs().get(0).contains("http")){
                    RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getDescimgs().get(0));
                    builder.apply(CommonUtils.getDefaultOptions());
                    // Glide's into() replaces any earlier request aimed at this ImageView, so a
                    // recycled row does not receive the previous item's thumbnail late.
                    builder.into(((ItemHolder) viewHolder).thumbImage);
                }else {
                    RequestBuilder<Drawable> builder = Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getDescimgs().get(0));
                    builder.apply(CommonUtils.getDefaultOptions());
                    builder.into(((ItemHolder) viewHolder).thumbImage);
                }

                ((ItemHolder) viewHolder).infoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position i is captured when the row is bound; a new listener is set
                        // on each bind so the click follows the item currently shown.
                        openNews(items.get(i).getUnique_id());
                    }
                });
            }else {
                ((ItemHolder) viewHolder).infoLayout.setVisibility(View.GONE);
                ((ItemHolder) viewHolder).moreLayout.setVisibility(View.VISIBLE);
                ((ItemHolder) viewHolder).moreTitleText.setText(items.get(i).getTitle());
                ((ItemHolder) viewHolder).moreUserText.setVisibility(View.GONE);
                ((ItemHolder) viewHolder).moreTimeText.setText(items.get(i).getTime());
                ((ItemHolder) viewHolder).moreReadCountText.setText(items.get(i).getYuedu() + "阅读");

                // Recycled holders may have hidden the image row for an item without images
                ((ItemHolder) viewHolder).niceImgLayout.setVisibility(View.VISIBLE);
                // Items with zero images reach this branch because the single-block test above
                // excludes size 0. The image row is then hidden and no thumbnails are requested.
                if(items.get(i).getDescimgs().size() == 0){
                    ((ItemHolder) viewHolder).niceImgLayout.setVisibility(View.GONE);
                }else if (items.get(i).getDescimgs().size() == 2){
                    // With exactly two images only the first two slots are loaded, each using the
                    // same http-or-prefix rule.
                    if (items.get(i).getDescimgs().get(0).contains("http")){
                        RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getDescimgs().get(0));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage1);
                    }else {
                        RequestBuilder<Drawable> builder = Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getDescimgs().get(0));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage1);
                    }

                    if (items.get(i).getDescimgs().get(1).contains("http")){
                        RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getDescimgs().get(1));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage2);
                    }else {
                        RequestBuilder<Drawable> builder = Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getDescimgs().get(1));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage2);
                    }
                }else {
                    // Three or more images: the first three fill the three slots and any further
                    // images are not shown. For example, a list of four paths loads indices 0, 1
                    // and 2.
                    if (items.get(i).getDescimgs().get(0).contains("http")){
                        RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getDescimgs().get(0));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage1);
                    }else {
                        RequestBuilder<Drawable> builder = Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getDescimgs().get(0));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage1);
                    }

                    if (items.get(i).getDescimgs().get(1).contains("http")){
                        RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getDescimgs().get(1));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage2);
                    }else {
                        RequestBuilder<Drawable> builder = Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getDescimgs().get(1));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage2);
                    }
                    if (items.get(i).getDescimgs().get(2).contains("http")){
                        RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(i).getDescimgs().get(2));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage3);
                    }else {
                        RequestBuilder<Drawable> builder = Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getDescimgs().get(2));
                        builder.apply(CommonUtils.getDefaultOptions());
                        builder.into(((ItemHolder) viewHolder).moreThumbImage3);
                    }
                }

                ((ItemHolder) viewHolder).moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openNews(items.get(i).getUnique_id());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count reads the shared list directly, so it changes as soon as the caller's list
        // does.
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is not consulted, so every position uses the same layout
        // containing both the single and the multi-image blocks.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_home_search_k_layout,viewGroup,false));
    }

    /**
     * Caches the view lookups for both blocks of the row so binding does not search the view tree
     * each time; fields prefixed "more" belong to the multi-image block.
     */
    public class ItemHolder extends MainHold {
        LinearLayout infoLayout;
        ImageView thumbImage;
        TextView titleText;
        TextView timeText;
        TextView readCountText;

        LinearLayout moreLayout;
        TextView moreTitleText;
        ImageView moreThumbImage1;
        ImageView moreThumbImage2;
        ImageView moreThumbImage3;
        TextView moreUserText;
        TextView moreTimeText;
        TextView moreReadCountText;
        LinearLayout niceImgLayout;
        public ItemHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.ll_info_home);
            thumbImage = itemView.findViewById(R.id.iv_info_home_thumb);
            titleText = itemView.findViewById(R.id.tv_title_info_home);
            TextView userText = itemView.findViewById(R.id.tv_user_info_home);
            timeText = itemView.findViewById(R.id.tv_time_info_home);
            readCountText = itemView.findViewById(R.id.tv_num_info_home);
            ImageView closeImage = itemView.findViewById(R.id.iv_close_zd_zr);

            moreLayout = itemView.findViewById(R.id.ll_info_home_more);
            moreTitleText = itemView.findViewById(R.id.tv_title_info_home_more);
            moreThumbImage1 = itemView.findViewById(R.id.iv_info_home_thumb_o);
            moreThumbImage2 = itemView.findViewById(R.id.iv_info_home_thumb_oo);
            moreThumbImage3 = itemView.findViewById(R.id.iv_info_home_thumb_ooo);
            moreUserText = itemView.findViewById(R.id.tv_user_info_home_more);
            moreTimeText = itemView.findViewById(R.id.tv_time_info_home_more);
            moreReadCountText = itemView.findViewById(R.id.tv_num_info_home_more);
            ImageView moreCloseImage = itemView.findViewById(R.id.iv_close_zd_zr_more);
            // Container of the three multi-image thumbnails, hidden on bind when an item has no
            // images.
            niceImgLayout = itemView.findViewById(R.id.ll_niceimg_more);
        }
    }

    /**
     * Starts the news detail screen for one item, passing its unique id under the key "newsId".
     * That key string is the hand-off with the receiving screen, so it must match on both sides.
     */
    private void openNews(String newsId){
        //启动新闻详情
        Intent newsIntent = new Intent(context, NewsActivity.class);
        newsIntent.putExtra("newsId",newsId);
        context.startActivity(newsIntent);
    }

}
