/*
 * Lists configuration entries, each shown as a name next to a check icon whose image depends on
 * whether the entry's status is 1. onCreateViewHolder always inflates item_fwpz_layout into a
 * HomeFwpzHolder, and onBindViewHolder fills it from the entry at that position.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.model.infopage.homecontent.ServiceHomeWContentModel;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomHomeFwpzAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    /**
     * The empty initial list is replaced by the constructor argument, which is kept by reference
     * and not copied.
     */
    private ArrayList<ServiceHomeWContentModel.DatasBean.ConfigureBean> configs = new ArrayList<>();

    public CustomHomeFwpzAdapter(Context context, ArrayList<ServiceHomeWContentModel.DatasBean.ConfigureBean> configs) {
        this.context = context;
        this.configs = configs;
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        if (holder instanceof HomeFwpzHolder){
            HomeFwpzHolder fwpzHolder = (HomeFwpzHolder) holder;
            fwpzHolder.nameView.setText(configs.get(position).getName());
            // Status 1 shows duihao_selected. Any other value, such as 0 or 2, shows
            // duihao_default. Glide loads the local mipmap either way, so every bind replaces the
            // icon a reused holder may still show.
            if (configs.get(position).getStatus() == 1){
                Glide.with(context).load(R.mipmap.duihao_selected).into(fwpzHolder.iconView);
            }else {
                Glide.with(context).load(R.mipmap.duihao_default).into(fwpzHolder.iconView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeFwpzHolder(LayoutInflater.from(context).inflate(R.layout.item_fwpz_layout,viewGroup,false));
    }

    /**
     * Looks up the icon and name views once for each row created.
     */
    public class HomeFwpzHolder extends MainHold {

        private ImageView iconView;
        private TextView nameView;

        public HomeFwpzHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_fwpz_item);
            nameView = itemView.findViewById(R.id.tv_fwpz_item);
        }
    }
}
