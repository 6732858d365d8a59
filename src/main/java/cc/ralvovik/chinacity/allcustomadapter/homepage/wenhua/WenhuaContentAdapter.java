/*
 * Shows cultural content entries as tiles with a Glide-loaded thumbnail and a name, using the same
 * tile layout as TsmplAdapter. Tapping a tile opens WenhuaActivity, passing the entry's id under
 * the extra key "wenhuaId".
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.wenhua;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.customview.SquareRelativeLayout;
import cc.ralvovik.chinacity.homepage.culturaltourism.WenhuaActivity;
import cc.ralvovik.chinacity.model.homepage.wenhua.CulturalContentModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class WenhuaContentAdapter extends RecyclerView.Adapter<MainHold> {
  private Context context;
  /**
   * Holds the caller's list by reference; the row count and binding read it directly, so the
   * caller must notify the adapter after changing it.
   */
  private ArrayList<CulturalContentModel.DatasBean> items;

  public WenhuaContentAdapter(Context mContext, ArrayList<CulturalContentModel.DatasBean> list) {
    this.context = mContext;
    this.items = list;
  }

  @Override
  public void onBindViewHolder(@NonNull MainHold viewHolder, final int i) {
    if (viewHolder instanceof ItemHolder){
      // Thumbnails containing "http" load as given; anything else is appended to the storage base
      // URL.
      if (items.get(i).getThumb().contains("http")){
        Glide.with(context).load(items.get(i).getThumb()).into(((ItemHolder) viewHolder).image);
      }else {
        Glide.with(context).load("https://weixianyu.oss-cn-zhangjiakou.aliyuncs.com/" + items.get(i).getThumb()).into(((ItemHolder) viewHolder).image);
      }
      ((ItemHolder) viewHolder).titleText.setText(items.get(i).getName());
      ((ItemHolder) viewHolder).totalLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Reads the id at the position captured at bind time; the listener is reset on every
          // bind so a recycled tile opens the entry it currently shows.
          Intent intent = new Intent(context, WenhuaActivity.class);
          intent.putExtra("wenhuaId",items.get(i).getId());
          context.startActivity(intent);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @NonNull
  @Override
  public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // The view type is ignored and every row uses the square tile layout.
    return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_whcontent_layout,viewGroup,false));
  }

  /**
   * Finds the image, title and clickable square container once per inflated tile.
   */
  public class ItemHolder extends MainHold {
    QMUIRadiusImageView image;
    TextView titleText;
    SquareRelativeLayout totalLayout;
    public ItemHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.nim);
      titleText = itemView.findViewById(R.id.tv_title);
      totalLayout = itemView.findViewById(R.id.sqrl_total);
    }
  }
}
