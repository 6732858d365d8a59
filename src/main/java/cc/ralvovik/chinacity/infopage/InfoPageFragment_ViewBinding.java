/*
 * Looks up each required view in the fragment's inflated layout by resource ID, casts it to the
 * expected widget type and stores it in the matching field of InfoPageFragment; unbind later
 * clears the same fields. The binding object keeps the fragment reference between those two calls.
 * That reference also records whether the bindings are still live, so unbind succeeds once per
 * construction.
 */
package cc.ralvovik.chinacity.infopage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class InfoPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and treats that null as proof a
   * second call is wrong.
   */
  private InfoPageFragment target;

  /**
   * Must run on the main thread after the layout has been inflated into source. Each lookup throws
   * if its ID is absent from source or the view is not of the requested class, so a layout missing
   * any of these IDs fails here rather than at first use. The quoted field name only describes the
   * failing field in that error.
   */
  @UiThread
  public InfoPageFragment_ViewBinding(InfoPageFragment target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    target.rc_service_list = Utils.findRequiredViewAsType(source, R.id.rc_service_list, "field 'rc_service_list'", RecyclerView.class);
    target.sm_service = Utils.findRequiredViewAsType(source, R.id.sm_service, "field 'sm_service'", SmartRefreshLayout.class);
    target.tv_data_service = Utils.findRequiredViewAsType(source, R.id.tv_data_service, "field 'tv_data_service'", TextView.class);
    target.pb_infos = Utils.findRequiredViewAsType(source, R.id.pb_infos, "field 'pb_infos'", ProgressBar.class);
    target.ll_info_item_fwcs = Utils.findRequiredViewAsType(source, R.id.ll_info_item_fwcs, "field 'll_info_item_fwcs'", LinearLayout.class);
    target.ll_info_item_fwcz = Utils.findRequiredViewAsType(source, R.id.ll_info_item_fwcz, "field 'll_info_item_fwcz'", LinearLayout.class);
    target.ll_info_item_qyzp = Utils.findRequiredViewAsType(source, R.id.ll_info_item_qyzp, "field 'll_info_item_qyzp'", LinearLayout.class);
    target.ll_info_item_grqz = Utils.findRequiredViewAsType(source, R.id.ll_info_item_grqz, "field 'll_info_item_grqz'", LinearLayout.class);
    target.ll_info_item_pche = Utils.findRequiredViewAsType(source, R.id.ll_info_item_pche, "field 'll_info_item_pche'", LinearLayout.class);
    target.ll_info_item_eswp = Utils.findRequiredViewAsType(source, R.id.ll_info_item_eswp, "field 'll_info_item_eswp'", LinearLayout.class);
    target.ll_info_item_esc = Utils.findRequiredViewAsType(source, R.id.ll_info_item_esc, "field 'll_info_item_esc'", LinearLayout.class);
    target.ll_info_item_syzr = Utils.findRequiredViewAsType(source, R.id.ll_info_item_syzr, "field 'll_info_item_syzr'", LinearLayout.class);
    target.xbanner_info = Utils.findRequiredViewAsType(source, R.id.xbanner_info, "field 'xbanner_info'", XBanner.class);
    target.rl_zhezhao_total_info = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao_total_info, "field 'rl_zhezhao_total_info'", RelativeLayout.class);
    target.rl_pb_zhezhao = Utils.findRequiredViewAsType(source, R.id.rl_pb_zhezhao, "field 'rl_pb_zhezhao'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.toolbar_info = Utils.findRequiredViewAsType(source, R.id.toolbar_info, "field 'toolbar_info'", Toolbar.class);
    target.appbar_aa = Utils.findRequiredViewAsType(source, R.id.appbar_aa, "field 'appbar_aa'", AppBarLayout.class);
    target.tv_request_reload = Utils.findRequiredViewAsType(source, R.id.tv_request_reload, "field 'tv_request_reload'", TextView.class);
    target.rl_nocomment = Utils.findRequiredViewAsType(source, R.id.rl_nocomment, "field 'rl_nocomment'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call it, as the annotation demands, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any view is touched, so a repeat call sees
    // null and throws instead of clearing twice.
    InfoPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the detached views be collected while the fragment object
    // lives on. This list must mirror the assignments in the constructor, so a field added there
    // needs a matching null here.
    target.et_search = null;
    target.rc_service_list = null;
    target.sm_service = null;
    target.tv_data_service = null;
    target.pb_infos = null;
    target.ll_info_item_fwcs = null;
    target.ll_info_item_fwcz = null;
    target.ll_info_item_qyzp = null;
    target.ll_info_item_grqz = null;
    target.ll_info_item_pche = null;
    target.ll_info_item_eswp = null;
    target.ll_info_item_esc = null;
    target.ll_info_item_syzr = null;
    target.xbanner_info = null;
    target.rl_zhezhao_total_info = null;
    target.rl_pb_zhezhao = null;
    target.iv_no_data = null;
    target.toolbar_info = null;
    target.appbar_aa = null;
    target.tv_request_reload = null;
    target.rl_nocomment = null;
  }
}
