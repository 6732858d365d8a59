/*
 * Lists candidate places from a map search, with each row showing a name and an address, and hands
 * the picked place back to the MapSearchActivity that shows the list. A tap packs the place and
 * the caller-supplied extraInfo into one result string. It sets that string as the activity result
 * with code 58 and then finishes the activity, so choosing a row ends the search screen.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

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
import cc.ralvovik.chinacity.model.infopage.LocationInfoModel;
import cc.ralvovik.chinacity.publishpage.publishcontent.MapSearchActivity;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class CustomLocationAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<LocationInfoModel> locations;
    /**
     * Used to deliver the result and close the screen, while context is used only to inflate rows.
     */
    private MapSearchActivity activity;
    /**
     * Passed through unchanged and appended after the ## separator in every result.
     */
    private String extraInfo;

    public CustomLocationAdapter(Context context, MapSearchActivity activity, ArrayList<LocationInfoModel> location, String extraInfo) {
        this.context = context;
        this.activity = activity;
        this.locations = location;
        this.extraInfo = extraInfo;

    }


    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {
        if (holder instanceof LocationHolder) {
            ((LocationHolder) holder).nameText.setText(locations.get(position).getName());
            ((LocationHolder) holder).addressText.setText(locations.get(position).getAddress());

            ((LocationHolder) holder).totalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The result text is the address directly followed by the name with no
                    // separator, so address Main St 5 and name Park give Main St 5Park.
                    String s = "";
                    if(locations.get(position).getAddress().contains(locations.get(position).getCity().replace("市",""))){
                        s = locations.get(position).getAddress() + locations.get(position).getName();
                    }else{
                        s = locations.get(position).getAddress() + locations.get(position).getName();
                    }
                    Intent i = new Intent();
                    // Stored under the key dingwei as place##extraInfo, for example Main St
                    // 5Park##x. Splitting on ## recovers both parts as long as neither part itself
                    // contains ##.
                    i.putExtra("dingwei",s + "##" + extraInfo);
                    // The caller must check for result code 58 to read this extra, and finish then
                    // returns control to it.
                    activity.setResult(58, i);
                    activity.finish();
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationHolder(LayoutInflater.from(context).inflate(R.layout.item_location_layout, parent, false));
    }

    public class LocationHolder extends MainHold {
        private TextView nameText, addressText;
        private LinearLayout totalLayout;

        public LocationHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_location_name);
            addressText = (TextView) itemView.findViewById(R.id.tv_location_address);
            totalLayout = (LinearLayout) itemView.findViewById(R.id.ll_location_total);
        }
    }
}
