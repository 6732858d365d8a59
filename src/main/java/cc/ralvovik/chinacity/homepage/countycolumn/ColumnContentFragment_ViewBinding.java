/*
 * Fills and clears the five view fields of ColumnContentFragment for ButterKnife: the constructor
 * looks each one up by id in the fragment's inflated view and casts it, and unbind nulls them all.
 */
package cc.ralvovik.chinacity.homepage.countycolumn;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColumnContentFragment_ViewBinding implements Unbinder {
  private ColumnContentFragment target;

  @UiThread
  public ColumnContentFragment_ViewBinding(ColumnContentFragment target, View source) {
    this.target = target;

    target.sm_xy = Utils.findRequiredViewAsType(source, R.id.sm_xy, "field 'sm_xy'", SmartRefreshLayout.class);
    target.rcy_xy = Utils.findRequiredViewAsType(source, R.id.rcy_xy, "field 'rcy_xy'", RecyclerView.class);
    // Each lookup fails with an exception naming the field if the view is missing, so the layout
    // must hold all five ids.
    target.rl_zhezhao = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao, "field 'rl_zhezhao'", RelativeLayout.class);
    target.pb_load_xy = Utils.findRequiredViewAsType(source, R.id.pb_load_xy, "field 'pb_load_xy'", ProgressBar.class);
    target.nodata_xy = Utils.findRequiredViewAsType(source, R.id.nodata_xy, "field 'nodata_xy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnContentFragment target = this.target;
    // Calling unbind a second time throws, because the target is dropped after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sm_xy = null;
    target.rcy_xy = null;
    target.rl_zhezhao = null;
    target.pb_load_xy = null;
    target.nodata_xy = null;
  }
}
