/*
 * Looks up the fragment's list and refresh layout in an inflated view and writes them into its
 * package-visible fields, then clears them on unbind; ButterKnife.bind in the fragment creates it.
 */
package cc.ralvovik.chinacity.homepage.culturaltourism;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CulturalContentFragment_ViewBinding implements Unbinder {
  private CulturalContentFragment target;

  @UiThread
  public CulturalContentFragment_ViewBinding(CulturalContentFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // hold both ids.
    target.rcy_wh_content = Utils.findRequiredViewAsType(source, R.id.rcy_wh_content, "field 'rcy_wh_content'", RecyclerView.class);
    target.sm_whcontent = Utils.findRequiredViewAsType(source, R.id.sm_whcontent, "field 'sm_whcontent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturalContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_wh_content = null;
    target.sm_whcontent = null;
  }
}
