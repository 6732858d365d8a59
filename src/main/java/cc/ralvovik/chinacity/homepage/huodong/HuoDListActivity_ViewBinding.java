/*
 * Connects the list activity's top bar, refresh layout and recycler view to the views with those
 * ids in its layout, and releases them again on unbind.
 */
package cc.ralvovik.chinacity.homepage.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDListActivity_ViewBinding implements Unbinder {
  private HuoDListActivity target;

  /**
   * Runs on the main thread. Each lookup is required, so a missing id or a view of another class
   * throws before the activity can use these fields.
   */
  @UiThread
  public HuoDListActivity_ViewBinding(HuoDListActivity target, View source) {
    this.target = target;

    target.qtopbar_hdlist = Utils.findRequiredViewAsType(source, R.id.qtopbar_hdlist, "field 'qtopbar_hdlist'", QMUITopBar.class);
    target.sm_hdlist = Utils.findRequiredViewAsType(source, R.id.sm_hdlist, "field 'sm_hdlist'", SmartRefreshLayout.class);
    target.rcy_hdlist = Utils.findRequiredViewAsType(source, R.id.rcy_hdlist, "field 'rcy_hdlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDListActivity target = this.target;
    // Unbinding twice fails, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtopbar_hdlist = null;
    target.sm_hdlist = null;
    target.rcy_hdlist = null;
  }
}
