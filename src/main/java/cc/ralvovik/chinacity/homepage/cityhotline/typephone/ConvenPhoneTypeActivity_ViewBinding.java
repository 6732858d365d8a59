/*
 * Fills and clears the three view fields of ConvenPhoneTypeActivity for ButterKnife: the
 * constructor looks each view up by id in the source view and casts it to the field's type, and
 * unbind nulls the fields again.
 */
package cc.ralvovik.chinacity.homepage.cityhotline.typephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConvenPhoneTypeActivity_ViewBinding implements Unbinder {
  private ConvenPhoneTypeActivity target;

  @UiThread
  public ConvenPhoneTypeActivity_ViewBinding(ConvenPhoneTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the layout lacks the id.
    target.qmtopbar_type_tel = Utils.findRequiredViewAsType(source, R.id.qmtopbar_type_tel, "field 'qmtopbar_type_tel'", QMUITopBar.class);
    target.rcy_tel_list = Utils.findRequiredViewAsType(source, R.id.rcy_tel_list, "field 'rcy_tel_list'", RecyclerView.class);
    target.sm_rf_tels_type = Utils.findRequiredViewAsType(source, R.id.sm_rf_tels_type, "field 'sm_rf_tels_type'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenPhoneTypeActivity target = this.target;
    // A second unbind throws, since the target is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmtopbar_type_tel = null;
    target.rcy_tel_list = null;
    target.sm_rf_tels_type = null;
  }
}
