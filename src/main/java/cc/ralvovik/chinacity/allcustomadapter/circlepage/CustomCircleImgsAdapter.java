/*
 * Displays post images from a list of URL strings, each either already absolute or a path relative
 * to a fixed image host. The constructor builds fullUrls, a parallel list with the host prefixed
 * where it is missing, and onBindViewHolder applies the same rule when loading each picture with
 * Glide. Tapping an image opens ImagePreview over fullUrls at the tapped index, so both lists must
 * keep the same order and length.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomCircleImgsAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    /**
     * fullUrls mirrors imageUrls index for index, as built once in the constructor.
     */
    private ArrayList<String> imageUrls, fullUrls = new ArrayList<>();

    public CustomCircleImgsAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        // Build the list of absolute URLs used by the image preview
        for (String s : imageUrls) {
            if (s.contains("https://images.example/")) {
                fullUrls.add(s);
            } else {
                fullUrls.add("https://images.example/" + s);
            }
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Uses the same prefix rule as the constructor, so the thumbnail and its preview entry
            // point at the same address.
            if (imageUrls.get(position).contains("https://images.example/")) {
                Glide.with(this.context).load(imageUrls.get(position)).into(((ItemHolder) holder).imageView);
            } else {
                Glide.with(this.context).load("https://images.example/" + imageUrls.get(position)).into(((ItemHolder) holder).imageView);
            }
            ((ItemHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ImagePreview is obtained through getInstance, so context, index and list are
                    // set again on every click before start.
                    ImagePreview imageViewer = ImagePreview.getInstance();
                    imageViewer.setContext(context);
                    // position is the adapter index captured at bind time; it also indexes
                    // fullUrls because the two lists line up.
                    imageViewer.setIndex(position);
                    imageViewer.setImageList(fullUrls);
                    imageViewer.start();
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_img_layout, parent, false));
    }

    public class ItemHolder extends MainHold {
        private ImageView imageView;

        public ItemHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_pic_circle);
        }
    }
}
