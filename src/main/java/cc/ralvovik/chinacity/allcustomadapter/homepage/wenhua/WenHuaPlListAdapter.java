/*
 * Renders a list of comments, showing the author's avatar, name, time and content for each entry.
 * The avatar is loaded with Glide only when the entry has a user and that user has an image path;
 * non-http paths are prefixed with the storage base URL. The like icon, like count and reply
 * button from the shared comment layout are hidden on every bind. No click handlers are
 * registered, so these rows are display-only.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.wenhua;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.model.homepage.wenhua.WhPingsModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WenHuaPlListAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<WhPingsModel.DatasBean> items;

    public WenHuaPlListAdapter(Context mContext, ArrayList<WhPingsModel.DatasBean> list) {
        this.context = mContext;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold viewHolder, int i) {
        if (viewHolder instanceof ItemHolder){
            // Both the user and its image path are checked for null before the avatar load; if
            // either is null, no load is started.
            if (items.get(i).getUser()!=null) {
                if (items.get(i).getUser().getImg()!=null){
                    // Full URLs load as given; any other value is treated as a path under the
                    // storage base URL.
                    if (items.get(i).getUser().getImg().contains("http")){
                        Glide.with(context).load(items.get(i).getUser().getImg()).into(((ItemHolder) viewHolder).avatarImage);
                    }else {
                        Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getUser().getImg()).into(((ItemHolder) viewHolder).avatarImage);
                    }
                }
            }
            ((ItemHolder) viewHolder).usernameText.setText(items.get(i).getUser().getName());
            ((ItemHolder) viewHolder).timeText.setText(items.get(i).getCreate_time());
            ((ItemHolder) viewHolder).contentText.setText(items.get(i).getContent());
            ((ItemHolder) viewHolder).zanSelectImage.setVisibility(View.GONE);
            ((ItemHolder) viewHolder).zanCountText.setVisibility(View.GONE);
            ((ItemHolder) viewHolder).replyText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout serves all positions, so every holder is an ItemHolder.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hd_ping_layout,viewGroup,false));
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    public class ItemHolder extends MainHold {
        CircleImageView avatarImage;
        TextView usernameText;
        TextView timeText;
        TextView zanCountText;
        TextView contentText;
        ImageView zanSelectImage;
        TextView replyText;
        public ItemHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.hd_ping_avg);
            usernameText = itemView.findViewById(R.id.tv_username);
            timeText = itemView.findViewById(R.id.tv_time);
            zanCountText = itemView.findViewById(R.id.tv_zan_num);
            contentText = itemView.findViewById(R.id.tv_content);
            zanSelectImage = itemView.findViewById(R.id.iv_zan_select);
            replyText = itemView.findViewById(R.id.tv_bt_reply);
        }
    }
}
