/*
 * Shows a list of phone-number categories, one name per row, and opens ConvenPhoneTypeActivity for
 * the tapped category. Each bind sets the row text and attaches a click listener. The listener
 * puts the whole category bean into the intent as the "telType" extra, so the bean must be
 * Serializable at runtime or the cast throws ClassCastException.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage.phone;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.cityhotline.typephone.ConvenPhoneTypeActivity;
import cc.ralvovik.chinacity.model.hotline.TelTypeListModel;

import cn.weixianyu.xianyushichuang.R;

import java.io.Serializable;
import java.util.ArrayList;

public class ConvenphoneTypeAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * The list is held by reference, not copied, so a caller that changes it must notify the
     * adapter before getItemCount and binding see the new size.
     */
    private ArrayList<TelTypeListModel.DatasBean> telTypes;
    private Context context;

    public ConvenphoneTypeAdapter(Context context, ArrayList<TelTypeListModel.DatasBean> telTypes) {
        this.context = context;
        this.telTypes = telTypes;
    }

    @Override
    public int getItemCount() {
        return telTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {

        // onCreateViewHolder only ever creates ItemHolder, so this check passes for every row this
        // adapter makes.
        if (holder instanceof ItemHolder) {

            ((ItemHolder) holder).nameView.setText(telTypes.get(position).getName());

            ((ItemHolder) holder).nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position used here is the one captured at bind time, so the list must
                    // not change under it without a rebind.
                    Intent phoneIntent=new Intent(context, ConvenPhoneTypeActivity.class);
                    phoneIntent.putExtra("telType",(Serializable)telTypes.get(position));
                    context.startActivity(phoneIntent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params while RecyclerView attaches it itself.
        return new ItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_tel_type_layout,parent,false));
    }

    public class ItemHolder extends MainHold {

        TextView nameView;

        public ItemHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_type_name);
            LinearLayout lLay=itemView.findViewById(R.id.ll_item_typetel);
        }
    }
}
