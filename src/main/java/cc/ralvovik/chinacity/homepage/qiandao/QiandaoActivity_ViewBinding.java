/*
 * Looks up each view that QiandaoActivity uses in the given source view by resource id and writes
 * it straight into the activity's fields, then clears those same fields in unbind. The constructor
 * fills every field at once, so the layout must already be inflated into source when it runs.
 * unbind is single use: it detaches the target first and throws if it finds no target, so a
 * binding can be torn down only once.
 */
package cc.ralvovik.chinacity.homepage.qiandao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

public class QiandaoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; becoming null is the marker that this
   * binding has already been released.
   */
  private QiandaoActivity target;

  /**
   * Writes the fields directly, so they must stay non-private in QiandaoActivity for this to
   * compile.
   */
  @UiThread
  public QiandaoActivity_ViewBinding(QiandaoActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error; dropping or retyping one of
    // these views in the layout therefore fails here rather than later in the activity.
    target.iv_jfgz = Utils.findRequiredViewAsType(source, R.id.iv_jfgz, "field 'iv_jfgz'", ImageView.class);
    target.iv_bt_qd = Utils.findRequiredViewAsType(source, R.id.iv_bt_qd, "field 'iv_bt_qd'", ImageView.class);
    target.tv_jf_num = Utils.findRequiredViewAsType(source, R.id.tv_jf_num, "field 'tv_jf_num'", TextView.class);
    target.iv_see_more = Utils.findRequiredViewAsType(source, R.id.iv_see_more, "field 'iv_see_more'", ImageView.class);
    target.tv_num_days_qded = Utils.findRequiredViewAsType(source, R.id.tv_num_days_qded, "field 'tv_num_days_qded'", TextView.class);
    target.tv_num_source_tomorrow = Utils.findRequiredViewAsType(source, R.id.tv_num_source_tomorrow, "field 'tv_num_source_tomorrow'", TextView.class);
    target.iv_monday = Utils.findRequiredViewAsType(source, R.id.iv_monday, "field 'iv_monday'", ImageView.class);
    target.iv_tuesday = Utils.findRequiredViewAsType(source, R.id.iv_tuesday, "field 'iv_tuesday'", ImageView.class);
    target.iv_wednesday = Utils.findRequiredViewAsType(source, R.id.iv_wednesday, "field 'iv_wednesday'", ImageView.class);
    target.iv_thursday = Utils.findRequiredViewAsType(source, R.id.iv_thursday, "field 'iv_thursday'", ImageView.class);
    target.iv_friday = Utils.findRequiredViewAsType(source, R.id.iv_friday, "field 'iv_friday'", ImageView.class);
    target.iv_saturday = Utils.findRequiredViewAsType(source, R.id.iv_saturday, "field 'iv_saturday'", ImageView.class);
    target.iv_sunday = Utils.findRequiredViewAsType(source, R.id.iv_sunday, "field 'iv_sunday'", ImageView.class);
    target.tv_today_source = Utils.findRequiredViewAsType(source, R.id.tv_today_source, "field 'tv_today_source'", TextView.class);
    target.tv_source_noselect = Utils.findRequiredViewAsType(source, R.id.tv_source_noselect, "field 'tv_source_noselect'", TextView.class);
    target.iv_jfen_task = Utils.findRequiredViewAsType(source, R.id.iv_jfen_task, "field 'iv_jfen_task'", ImageView.class);
    // The list view is only located here; its layout manager and adapter are left for the activity
    // to set.
    target.rcy_task = Utils.findRequiredViewAsType(source, R.id.rcy_task, "field 'rcy_task'", RecyclerView.class);
    target.tv_is_qd = Utils.findRequiredViewAsType(source, R.id.tv_is_qd, "field 'tv_is_qd'", TextView.class);
    target.rl_qd = Utils.findRequiredViewAsType(source, R.id.rl_qd, "field 'rl_qd'", RelativeLayout.class);
    // These use the support-library AppBarLayout and Toolbar classes, so the layout must declare
    // those exact types for the type check to pass.
    target.appbar_qiandao = Utils.findRequiredViewAsType(source, R.id.appbar_qiandao, "field 'appbar_qiandao'", AppBarLayout.class);
    target.tv_title_qiandao = Utils.findRequiredViewAsType(source, R.id.tv_title_qiandao, "field 'tv_title_qiandao'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.toolbar_qiandao = Utils.findRequiredViewAsType(source, R.id.toolbar_qiandao, "field 'toolbar_qiandao'", Toolbar.class);
  }

  /**
   * Annotated so that any overriding unbind must call this one, keeping the field clearing in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    QiandaoActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the activity even while the
    // nulling below runs.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy; code in the
    // activity that touches these fields after unbind sees null.
    target.iv_jfgz = null;
    target.iv_bt_qd = null;
    target.tv_jf_num = null;
    target.iv_see_more = null;
    target.tv_num_days_qded = null;
    target.tv_num_source_tomorrow = null;
    target.iv_monday = null;
    target.iv_tuesday = null;
    target.iv_wednesday = null;
    target.iv_thursday = null;
    target.iv_friday = null;
    target.iv_saturday = null;
    target.iv_sunday = null;
    target.tv_today_source = null;
    target.tv_source_noselect = null;
    target.iv_jfen_task = null;
    target.rcy_task = null;
    target.tv_is_qd = null;
    target.rl_qd = null;
    target.appbar_qiandao = null;
    target.tv_title_qiandao = null;
    target.iv_back = null;
    target.toolbar_qiandao = null;
  }
}
