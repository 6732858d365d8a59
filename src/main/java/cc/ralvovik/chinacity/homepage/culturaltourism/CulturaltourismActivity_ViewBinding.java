/*
 * Fills the activity's top bar, tab strip and pager fields from its content view and clears them
 * in unbind; ButterKnife.bind(this) in onCreate creates it.
 */
package cc.ralvovik.chinacity.homepage.culturaltourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CulturaltourismActivity_ViewBinding implements Unbinder {
  private CulturaltourismActivity target;

  @UiThread
  public CulturaltourismActivity_ViewBinding(CulturaltourismActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so the layout must hold all three views.
    target.qtp_cultural = Utils.findRequiredViewAsType(source, R.id.qtp_cultural, "field 'qtp_cultural'", QMUITopBar.class);
    target.tab_cultural = Utils.findRequiredViewAsType(source, R.id.tab_cultural, "field 'tab_cultural'", SlidingTabLayout.class);
    target.vp_cultural = Utils.findRequiredViewAsType(source, R.id.vp_cultural, "field 'vp_cultural'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturaltourismActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtp_cultural = null;
    target.tab_cultural = null;
    target.vp_cultural = null;
  }
}
