/*
 * Fills a RecyclerView with related-news rows taken from a list of NewsAboutModel.DatasBean items,
 * and every row uses the same inflated layout. Each row holds two alternative sections.
 * onBindViewHolder shows one of them, chosen by whether the item's thumb string is empty, and
 * hides the other. Tapping the visible section starts a new NewsActivity with the item's unique id
 * under "newsId", then finishes the activity given to the constructor. The adapter keeps the
 * caller's list by reference, so the caller must notify the adapter after changing it.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.news;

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
import cc.ralvovik.chinacity.model.homepage.news.NewsAboutModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class NewsAboutAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * Supplies both the row count and the data bound to each row, indexed by adapter position.
     */
    private ArrayList<NewsAboutModel.DatasBean> datas;
    /**
     * Finished after a tap, so the article being left is closed rather than kept under the new
     * one.
     */
    private NewsActivity activity;

    public NewsAboutAdapter(Context context, ArrayList<NewsAboutModel.DatasBean> datas,NewsActivity activity) {
        this.context = context;
        this.datas = datas;
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows. Nothing here guards against a null list.
        return datas.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        // onCreateViewHolder only creates ItemHolder instances, so this check passes for every
        // holder this adapter binds.
        if (mainHold instanceof ItemHolder) {
            // Holders are recycled, so each branch sets the visibility of both sections. A reused
            // row could otherwise still show the section from its previous item.
            if (datas.get(position).getThumb().isEmpty()){//判断是否为多图新闻
                ((ItemHolder) mainHold).infoLayout.setVisibility(View.GONE);
                ((ItemHolder) mainHold).moreLayout.setVisibility(View.VISIBLE);
                ((ItemHolder) mainHold).moreTitleText.setText(datas.get(position).getTitle());
                // Empty source or time text is hidden so no blank gap remains. The view is set
                // visible again in the other case because a recycled view may have been hidden
                // earlier.
                if (datas.get(position).getLaiyuan().isEmpty()){
                    ((ItemHolder) mainHold).moreUserText.setVisibility(View.GONE);
                }else {
                    ((ItemHolder) mainHold).moreUserText.setVisibility(View.VISIBLE);
                    ((ItemHolder) mainHold).moreUserText.setText(datas.get(position).getLaiyuan());
                }
                if (datas.get(position).getTime().isEmpty()){
                    ((ItemHolder) mainHold).moreTimeText.setVisibility(View.GONE);
                }else {
                    ((ItemHolder) mainHold).moreTimeText.setVisibility(View.VISIBLE);
                    ((ItemHolder) mainHold).moreTimeText.setText(datas.get(position).getTime());
                }
                ((ItemHolder) mainHold).moreReadCountText.setText(""+datas.get(position).getYuedu()+"阅读");
                ((ItemHolder) mainHold).niceImgLayout.setVisibility(View.GONE);
                ((ItemHolder) mainHold).moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the tapped item in a fresh NewsActivity and then finishes the
                        // current one, which removes it from the back stack.
                        Intent intent=new Intent(context,NewsActivity.class);
                        // Uses the position captured when this row was bound, not one looked up at
                        // click time.
                        intent.putExtra("newsId",datas.get(position).getUnique_id());
                        context.startActivity(intent);
                        activity.finish();
                    }
                });
            }else{
                ((ItemHolder) mainHold).moreLayout.setVisibility(View.GONE);
                ((ItemHolder) mainHold).infoLayout.setVisibility(View.VISIBLE);
                ((ItemHolder) mainHold).titleText.setText(datas.get(position).getTitle());
                ((ItemHolder) mainHold).userText.setVisibility(View.GONE);
                ((ItemHolder) mainHold).timeText.setText(datas.get(position).getTime());
                ((ItemHolder) mainHold).readCountText.setText(""+datas.get(position).getYuedu()+"阅读");
                ((ItemHolder) mainHold).closeImage.setVisibility(View.GONE);
                if (datas.get(position).getThumb().isEmpty()){
                    ((ItemHolder) mainHold).thumbImage.setVisibility(View.GONE);
                }else{
                    // Thumbs containing "http" load as they are. Any other value is treated as a
                    // relative path and appended to a fixed base address. For example, "img/a.jpg"
                    // becomes that base followed by "img/a.jpg".
                    if (datas.get(position).getThumb().contains("http")){
                        RequestBuilder<Drawable> drawabletypeRequest = Glide
                                .with(context)
                                .load(datas.get(position).getThumb());
                        drawabletypeRequest.apply(CommonUtils.getDefaultOptions());
                        drawabletypeRequest.into(((ItemHolder) mainHold).thumbImage);
                    }else{
                        RequestBuilder<Drawable> drawabletypeRequest = Glide
                                .with(context)
                                .load("https://assets.example/"+datas.get(position).getThumb());
                        drawabletypeRequest.apply(CommonUtils.getDefaultOptions());
                        drawabletypeRequest.into(((ItemHolder) mainHold).thumbImage);
                    }
                }
                ((ItemHolder) mainHold).infoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same navigation as the text-only section: it passes the item's unique id
                        // and then finishes the hosting activity.
                        Intent intent=new Intent(context,NewsActivity.class);
                        intent.putExtra("newsId",datas.get(position).getUnique_id());
                        context.startActivity(intent);
                        activity.finish();
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the inflated view gets matching layout params. attachToRoot is
        // false because RecyclerView attaches the view itself. The view type argument is ignored,
        // since every row shares this layout.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_info_home_layout, viewGroup, false));
    }

    /**
     * Each view is looked up once per inflated row and reused on every later bind of that holder.
     */
    public class ItemHolder extends MainHold {
        LinearLayout infoLayout;
        ImageView thumbImage;
        TextView titleText;
        TextView userText;
        TextView timeText;
        TextView readCountText;
        ImageView closeImage;
        LinearLayout moreLayout;
        TextView moreTitleText;
        TextView moreUserText;
        TextView moreTimeText;
        TextView moreReadCountText;
        LinearLayout niceImgLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            // Views ending in "_more" belong to the section shown for empty thumbs, and the rest
            // belong to the thumbnail section.
            infoLayout = itemView.findViewById(R.id.ll_info_home);
            thumbImage = itemView.findViewById(R.id.iv_info_home_thumb);
            titleText=itemView.findViewById(R.id.tv_title_info_home);
            userText=itemView.findViewById(R.id.tv_user_info_home);
            timeText=itemView.findViewById(R.id.tv_time_info_home);
            readCountText=itemView.findViewById(R.id.tv_num_info_home);
            closeImage=itemView.findViewById(R.id.iv_close_zd_zr);
            moreLayout=itemView.findViewById(R.id.ll_info_home_more);
            moreTitleText=itemView.findViewById(R.id.tv_title_info_home_more);
            ImageView moreThumbOne = itemView.findViewById(R.id.iv_info_home_thumb_o);
            ImageView moreThumbTwo = itemView.findViewById(R.id.iv_info_home_thumb_oo);
            ImageView moreThumbThree = itemView.findViewById(R.id.iv_info_home_thumb_ooo);
            moreUserText=itemView.findViewById(R.id.tv_user_info_home_more);
            moreTimeText=itemView.findViewById(R.id.tv_time_info_home_more);
            moreReadCountText=itemView.findViewById(R.id.tv_num_info_home_more);
            ImageView moreCloseImage = itemView.findViewById(R.id.iv_close_zd_zr_more);
            // Hidden in the empty-thumb branch, so that section displays text only.
            niceImgLayout = itemView.findViewById(R.id.ll_niceimg_more);
        }
    }

}
