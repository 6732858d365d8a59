/*
 * Connects MapSearchActivity to its content view. The constructor finds the map, the search
 * button, an image view, the result list and the search box by id and writes each into the
 * activity's field, and unbind nulls them again. ButterKnife.bind(this) in MapSearchActivity
 * creates it, using the activity's window view as the source.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.baidu.mapapi.map.MapView;

public class MapSearchActivity_ViewBinding implements Unbinder {
    private MapSearchActivity target;

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not of the requested class, so
        // the layout must contain all five views.
        target.mapview_searchpoi = Utils.findRequiredViewAsType(source, R.id.mapview_searchpoi, "field 'mapview_searchpoi'", MapView.class);
        target.tv_search_service_close = Utils.findRequiredViewAsType(source, R.id.tv_search_service_close, "field 'tv_search_service_close'", TextView.class);
        target.iv_scan_x = Utils.findRequiredViewAsType(source, R.id.iv_scan_x, "field 'iv_scan_x'", ImageView.class);
        target.rc_list_map_location = Utils.findRequiredViewAsType(source, R.id.rc_list_map_location, "field 'rc_list_map_location'", RecyclerView.class);
        target.et_search_real = Utils.findRequiredViewAsType(source, R.id.et_search_real, "field 'et_search_real'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MapSearchActivity target = this.target;
        // The target is cleared first, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapview_searchpoi = null;
        target.tv_search_service_close = null;
        target.iv_scan_x = null;
        target.rc_list_map_location = null;
        target.et_search_real = null;
    }
}
