/*
 * Shows a row of circular avatars, one per entry in a list of image URL strings, each loaded with
 * Glide into a CircleImageView inflated from item_avg_layout. onCreateViewHolder always builds an
 * ItemHolder, and onBindViewHolder binds only holders of that type. The item count follows the
 * size of the URL list.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.customview.CircleImageView;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomCircleImgZanAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    private ArrayList<String> imageUrls;

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        // The instanceof check narrows the MainHold parameter so the avatar view can be reached;
        // every holder created here is an ItemHolder.
        if (holder instanceof ItemHolder) {
            // Fall back to the default avatar when no URL is given
            if (imageUrls.get(position) == null || imageUrls.get(position).equals("")) {
                Glide.with(context).load(R.drawable.touxiang).into(((ItemHolder) holder).avatarView);
            } else {
                Glide.with(context).load(imageUrls.get(position)).into(((ItemHolder) holder).avatarView);
            }
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_avg_layout, parent, false));
    }

    public class ItemHolder extends MainHold {
        private CircleImageView avatarView;

        public ItemHolder(View itemView) {
            super(itemView);
            // cimg_avg_zan must exist in item_avg_layout, or avatarView would be null when
            // binding.
            avatarView = itemView.findViewById(R.id.cimg_avg_zan);
        }
    }
}
