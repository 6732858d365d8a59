/*
 * Displays a mixed list in which header rows show an initial and ordinary rows show a city name,
 * both drawn from one LoSerachAzModel list. getItemViewType returns 1 for a header when an entry's
 * id equals "type" and 2 for a city otherwise. onCreateViewHolder inflates a different layout and
 * holder for each type, and onBindViewHolder tells them apart by holder class. Only city rows
 * react to taps, passing their whole model to LocationSelectActivity.showCitiesOf; header rows
 * only display and log their initial.
 */
package cc.ralvovik.chinacity.allcustomadapter.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.location.LocationSelectActivity;
import cc.ralvovik.chinacity.model.homepage.location.LoSerachAzModel;
import cc.ralvovik.chinacity.utils.LogUtils;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class LocationAzAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<LoSerachAzModel> azItems;
    private LocationSelectActivity locationActivity;
    public LocationAzAdapter(Context context,
                             ArrayList<LoSerachAzModel> azItems,
                             LocationSelectActivity locationActivity) {
        this.context = context;
        this.azItems = azItems;
        this.locationActivity = locationActivity;
    }

    @Override
    public int getItemCount() {
        return azItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The id field doubles as a row-kind marker: an entry with id "type" and initial "B"
        // becomes a B header, and any other id becomes a city row.
        if (azItems.get(position).getId().equals("type")) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MainHold holder;
        // i is the value returned by getItemViewType, so any value other than 1 falls through to
        // the city row layout.
        if (i == 1) {
            holder = new BItemHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_city_az_location_layout, viewGroup, false));
        } else {
            holder = new ItemHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_city_location_layout, viewGroup, false));
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        // The instanceof checks choose the branch, so each holder is bound with the fields its own
        // layout shows.
        if (mainHold instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) mainHold;
            holder.cityNameText.setText(azItems.get(position).getCity());

            // 为城市名绑定点击事件
            holder.cityNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the whole model rather than only the displayed name.
                    locationActivity.showCitiesOf(azItems.get(position));
                }
            });
        } else if (mainHold instanceof BItemHolder) {
            // Logs each header bind as initial=position, for example "C=5" for a C header at index
            // 5.
            LogUtils.log(1,azItems.get(position).getInitial() + "=" + position);
            BItemHolder bItemHolder = (BItemHolder) mainHold;
            bItemHolder.initialText.setText(azItems.get(position).getInitial());
        }
    }

    public class ItemHolder extends MainHold {
        TextView cityNameText;
        public ItemHolder(View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * Header holder. Its text view has an id named like the city views but is found in the header
     * layout.
     */
    public class BItemHolder extends MainHold {
        TextView initialText;
        public BItemHolder(View itemView) {
            super(itemView);
            initialText = itemView.findViewById(R.id.tv_city_name_az);
        }
    }
}
