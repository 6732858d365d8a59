/*
 * Fills and clears the top bar, tab strip and pager fields of ColumnActivity for ButterKnife,
 * looking each up by id in the source view; unbind nulls them and throws if called a second time.
 */
package cc.ralvovik.chinacity.homepage.countycolumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ColumnActivity_ViewBinding implements Unbinder {
  private ColumnActivity target;

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id, so the
    // layout must contain all three.
    target.qtp_column = Utils.findRequiredViewAsType(source, R.id.qtp_column, "field 'qtp_column'", QMUITopBar.class);
    target.tab_column = Utils.findRequiredViewAsType(source, R.id.tab_column, "field 'tab_column'", SlidingTabLayout.class);
    target.vp_column = Utils.findRequiredViewAsType(source, R.id.vp_column, "field 'vp_column'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtp_column = null;
    target.tab_column = null;
    target.vp_column = null;
  }
}
