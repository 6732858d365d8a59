/*
 * Shows city search results, each row labelled with the result's city name and county name
 * separated by two spaces. A tap passes the county name and the result's code to
 * LocationSelectActivity.saveAndReturn. Results are held by reference and the row count is their
 * size, so changes to the list appear only after the adapter is notified.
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
import cc.ralvovik.chinacity.model.homepage.location.CitySearchXModel;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class LocationSearchAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<CitySearchXModel> searchResults;
    private LocationSelectActivity locationActivity;
    public LocationSearchAdapter(Context context,
                                 ArrayList<CitySearchXModel> searchResults,
                                 LocationSelectActivity activity) {
        this.context = context;
        this.searchResults = searchResults;
        this.locationActivity = activity;
    }

    @Override
    public int getItemCount() {
        // An empty result list gives zero rows.
        return searchResults.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as the ordinary city rows of LocationAzAdapter.
        MainHold holder = new ItemHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_city_location_layout, viewGroup, false));
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        if (mainHold instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) mainHold;
            // A city "X" with county "Y" is displayed as "X  Y".
            holder.cityNameText.setText(searchResults.get(position).getCityname() + "  "
                    + searchResults.get(position).getCountyname());

            // 为城市名绑定点击事件
            holder.cityNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the county name, not the city name shown first in the label, paired
                    // with getCode.
                    locationActivity.saveAndReturn(searchResults.get(position).getCountyname(),
                            searchResults.get(position).getCode());
                }
            });
        }
    }

    /**
     * Holds the label view, which alone carries the click listener.
     */
    public class ItemHolder extends MainHold {
        TextView cityNameText;
        public ItemHolder(View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.tv_city_name);
        }
    }
}
