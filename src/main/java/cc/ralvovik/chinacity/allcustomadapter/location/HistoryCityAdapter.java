/*
 * Shows up to six previously chosen cities from a history list, each as a tappable name. A tap
 * passes that entry's city name and city code to LocationSelectActivity.saveAndReturn. The list is
 * held by reference, and getItemCount caps the visible rows at six, so only the first six entries
 * are ever bound.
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
import cc.ralvovik.chinacity.model.homepage.location.CityHistoryModel;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class HistoryCityAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<CityHistoryModel> historyCities;
    private LocationSelectActivity locationActivity;
    public HistoryCityAdapter(Context context, ArrayList<CityHistoryModel> historyCities,
                              LocationSelectActivity locationActivity) {
        this.context = context;
        this.historyCities = historyCities;
        this.locationActivity = locationActivity;
    }

    @Override
    public int getItemCount() {
        // For example, 9 history entries give 6 rows, 4 entries give 4 rows, and an empty list
        // gives none.
        if (historyCities.size() > 6) {
            return 6;
        } else {
            return historyCities.size();
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout and name view as LocationAllCityAdapter.
        MainHold holder = new ItemHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_allcitys_of_city_layout, viewGroup, false));
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        if (mainHold instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) mainHold;
            holder.cityNameText.setText(historyCities.get(position).getCityName());

            // 为城市名绑定点击事件
            holder.cityNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Name and code are read from the list when the tap happens, using the
                    // position captured at bind time.
                    locationActivity.saveAndReturn(historyCities.get(position).getCityName(),
                            historyCities.get(position).getCitycode());
                }
            });
        }
    }

    /**
     * Holds the single name view. Only this view, not the whole row, carries the click listener.
     */
    public class ItemHolder extends MainHold {
        TextView cityNameText;
        public ItemHolder(View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.tv_city_name_allcitys);
        }
    }
}
