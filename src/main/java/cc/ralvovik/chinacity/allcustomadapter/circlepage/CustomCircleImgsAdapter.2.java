/*
 * Shows a post's image list as grid thumbnails and opens a full-screen viewer on tap.
 * onCreateViewHolder makes one ItemHolder per cell. onBindViewHolder sizes the cell's container to
 * a third of the usable screen width, loads the image, and wires a click that hands the whole list
 * and the tapped index to PhotoViewer.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PhotoViewer;

import cn.weixianyu.xianyushichuang.R;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class CustomCircleImgsAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<String> imgs = new ArrayList<>();

    public CustomCircleImgsAdapter(Context context, ArrayList<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    @Override
    public void onBindViewHolder(MainHold holder, final int position) {
        if (holder instanceof ItemHolder) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)((ItemHolder) holder).imgContainer.getLayoutParams();
            // The height is a third of the screen width minus 20dp. If getScreenWidth returns 1080
            // and dip2px returns 60, the height is (1080 - 60) / 3 = 340 px.
            params.height =  (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context,20))/3;
            ((ItemHolder) holder).imgContainer.setLayoutParams(params);
            // Entries may be full URLs or bare paths. A string that already holds the media host
            // prefix is loaded as it is, and any other string gets the prefix put in front.
            if(imgs.get(position).contains("https://media.example/")){
                ((ItemHolder) holder).smallImg.setImageURI(Uri.parse(imgs.get(position)));
            }else{
                ((ItemHolder) holder).smallImg.setImageURI(Uri.parse("https://media.example/"+imgs.get(position)));
            }
            ((ItemHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PhotoViewer photoViewer = new PhotoViewer();
                    // The context is cast to Activity here, so the adapter must be built with an
                    // Activity or a tap throws ClassCastException. Passing the full list with the
                    // position lets the viewer open at the tapped image.
                    Dialog dialog = photoViewer.showImgSingle((Activity) context,imgs,position);
                }
            });
        }
    }

    @Override
    public MainHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets an ItemHolder, so the instanceof check in onBindViewHolder passes
        // for holders made here.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uriimg_container, parent, false));
    }

    public class ItemHolder extends MainHold {
        private SimpleDraweeView smallImg;
        private RelativeLayout itemLayout,imgContainer;

        public ItemHolder(View inflate) {
            super(inflate);
            smallImg = (SimpleDraweeView) inflate.findViewById(R.id.kl_circle_img);
            itemLayout = inflate.findViewById(R.id.rl_itemlayout);
            imgContainer =inflate.findViewById(R.id.fl_imgcontainer);
        }
    }
}
