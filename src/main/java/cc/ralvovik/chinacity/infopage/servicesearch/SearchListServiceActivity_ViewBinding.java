/*
 * Connects the six view fields of SearchListServiceActivity to views found by id under the given
 * root. Utils.findRequiredViewAsType requires each view to exist and have the expected type.
 * unbind nulls the fields and may be called only once.
 */
package cc.ralvovik.chinacity.infopage.servicesearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null state to detect a second call.
   */
  private SearchListServiceActivity target;

  @UiThread
  public SearchListServiceActivity_ViewBinding(SearchListServiceActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that Utils.findRequiredViewAsType can use in its
    // error when a view is missing or of another type.
    target.topbar_searchList = Utils.findRequiredViewAsType(source, R.id.topbar_searchList, "field 'topbar_searchList'", QMUITopBar.class);
    target.rc_list_serach_result = Utils.findRequiredViewAsType(source, R.id.rc_list_serach_result, "field 'rc_list_serach_result'", RecyclerView.class);
    target.sr_search = Utils.findRequiredViewAsType(source, R.id.sr_search, "field 'sr_search'", SmartRefreshLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListServiceActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.topbar_searchList = null;
    target.rc_list_serach_result = null;
    target.sr_search = null;
    target.rl_nodata = null;
    target.pb_loading = null;
    target.iv_nodata = null;
  }
}
