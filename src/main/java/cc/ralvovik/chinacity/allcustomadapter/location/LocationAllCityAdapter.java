/*
 * Lists every city in a list of CityListBean entries as a tappable name. A tap passes that city's
 * name and code to LocationSelectActivity.saveAndReturn, the same callback the history and search
 * lists use. The list is held by reference, and the row count follows its size with no cap.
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
import cc.ralvovik.chinacity.model.ucenter.CityModel;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class LocationAllCityAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private LocationSelectActivity locationActivity;
    private ArrayList<CityModel.CityListBeanX.CityListBean> cities;
    public LocationAllCityAdapter(Context context,
                               ArrayList<CityModel.CityListBeanX.CityListBean> cities,
                                  LocationSelectActivity locationActivity) {
        this.context = context;
        this.cities = cities;
        this.locationActivity = locationActivity;
    }

    @Override
    public int getItemCount() {
        // Unlike the history list, there is no cap: every entry gets a row, and an empty list
        // shows nothing.
        return cities.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Shares item_allcitys_of_city_layout and its tv_city_name_allcitys view with
        // HistoryCityAdapter.
        MainHold holder = new ItemHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_allcitys_of_city_layout, viewGroup, false));
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        if (mainHold instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) mainHold;
            holder.cityNameText.setText(cities.get(position).getName());

            // 为城市名绑定点击事件
            holder.cityNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the same name that the row displays, together with getCode, both read
                    // from the list at tap time.
                    locationActivity.saveAndReturn(cities.get(position).getName(),
                            cities.get(position).getCode());
                }
            });
        }
    }

    /**
     * Holds the name view, which alone carries the click listener.
     */
    public class ItemHolder extends MainHold {
        TextView cityNameText;
        public ItemHolder(View itemView) {
            super(itemView);
            cityNameText = itemView.findViewById(R.id.tv_city_name_allcitys);
        }
    }
}
