/*
 * Connects SearchServiceActivity's view fields to views in its inflated layout and disconnects
 * them again. The constructor looks up each view by its R.id, checks its type and writes it
 * straight into the activity's package-visible field. unbind clears the same fields and the stored
 * target, so it can run only once. ButterKnife.bind in the activity creates an instance, with a
 * view holding that layout as source.
 */
package cc.ralvovik.chinacity.infopage.servicesearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

public class SearchServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private SearchServiceActivity target;

  /**
   * Must run on the UI thread, as the annotation marks, since it reads views from source.
   */
  @UiThread
  public SearchServiceActivity_ViewBinding(SearchServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field given in the quoted text, when the id is
    // missing from source or the view is of another type. So every field listed here has to exist
    // in the layout with the matching widget class.
    target.ll_tag_search = Utils.findRequiredViewAsType(source, R.id.ll_tag_search, "field 'll_tag_search'", LinearLayout.class);
    target.tv_tag_search = Utils.findRequiredViewAsType(source, R.id.tv_tag_search, "field 'tv_tag_search'", TextView.class);
    target.tv_search_service_close = Utils.findRequiredViewAsType(source, R.id.tv_search_service_close, "field 'tv_search_service_close'", TextView.class);
    target.ll_search_tags = Utils.findRequiredViewAsType(source, R.id.ll_search_tags, "field 'll_search_tags'", LinearLayout.class);
    target.et_search_real = Utils.findRequiredViewAsType(source, R.id.et_search_real, "field 'et_search_real'", EditText.class);
    target.bt_1 = Utils.findRequiredViewAsType(source, R.id.bt_1, "field 'bt_1'", Button.class);
    target.bt_2 = Utils.findRequiredViewAsType(source, R.id.bt_2, "field 'bt_2'", Button.class);
    target.bt_3 = Utils.findRequiredViewAsType(source, R.id.bt_3, "field 'bt_3'", Button.class);
    target.bt_4 = Utils.findRequiredViewAsType(source, R.id.bt_4, "field 'bt_4'", Button.class);
    target.bt_5 = Utils.findRequiredViewAsType(source, R.id.bt_5, "field 'bt_5'", Button.class);
    target.bt_6 = Utils.findRequiredViewAsType(source, R.id.bt_6, "field 'bt_6'", Button.class);
    target.bt_7 = Utils.findRequiredViewAsType(source, R.id.bt_7, "field 'bt_7'", Button.class);
    target.bt_8 = Utils.findRequiredViewAsType(source, R.id.bt_8, "field 'bt_8'", Button.class);
    target.ll_history_1 = Utils.findRequiredViewAsType(source, R.id.ll_history_1, "field 'll_history_1'", LinearLayout.class);
    target.ll_history_2 = Utils.findRequiredViewAsType(source, R.id.ll_history_2, "field 'll_history_2'", LinearLayout.class);
    target.ll_history_3 = Utils.findRequiredViewAsType(source, R.id.ll_history_3, "field 'll_history_3'", LinearLayout.class);
    target.ll_history_4 = Utils.findRequiredViewAsType(source, R.id.ll_history_4, "field 'll_history_4'", LinearLayout.class);
    target.ll_history_5 = Utils.findRequiredViewAsType(source, R.id.ll_history_5, "field 'll_history_5'", LinearLayout.class);
    target.tv_history_1 = Utils.findRequiredViewAsType(source, R.id.tv_history_1, "field 'tv_history_1'", TextView.class);
    target.tv_history_2 = Utils.findRequiredViewAsType(source, R.id.tv_history_2, "field 'tv_history_2'", TextView.class);
    target.tv_history_3 = Utils.findRequiredViewAsType(source, R.id.tv_history_3, "field 'tv_history_3'", TextView.class);
    target.tv_history_4 = Utils.findRequiredViewAsType(source, R.id.tv_history_4, "field 'tv_history_4'", TextView.class);
    target.tv_history_5 = Utils.findRequiredViewAsType(source, R.id.tv_history_5, "field 'tv_history_5'", TextView.class);
    target.iv_history_del_1 = Utils.findRequiredViewAsType(source, R.id.iv_history_del_1, "field 'iv_history_del_1'", ImageView.class);
    target.iv_history_del_2 = Utils.findRequiredViewAsType(source, R.id.iv_history_del_2, "field 'iv_history_del_2'", ImageView.class);
    target.iv_history_del_3 = Utils.findRequiredViewAsType(source, R.id.iv_history_del_3, "field 'iv_history_del_3'", ImageView.class);
    target.iv_history_del_4 = Utils.findRequiredViewAsType(source, R.id.iv_history_del_4, "field 'iv_history_del_4'", ImageView.class);
    target.iv_history_del_5 = Utils.findRequiredViewAsType(source, R.id.iv_history_del_5, "field 'iv_history_del_5'", ImageView.class);
    target.ll_clear_history = Utils.findRequiredViewAsType(source, R.id.ll_clear_history, "field 'll_clear_history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchServiceActivity target = this.target;
    // A second unbind call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Setting each field to null drops the view references held by the activity; activity code
    // that reads these fields after unbind gets null.
    target.ll_tag_search = null;
    target.tv_tag_search = null;
    target.tv_search_service_close = null;
    target.ll_search_tags = null;
    target.et_search_real = null;
    target.bt_1 = null;
    target.bt_2 = null;
    target.bt_3 = null;
    target.bt_4 = null;
    target.bt_5 = null;
    target.bt_6 = null;
    target.bt_7 = null;
    target.bt_8 = null;
    target.ll_history_1 = null;
    target.ll_history_2 = null;
    target.ll_history_3 = null;
    target.ll_history_4 = null;
    target.ll_history_5 = null;
    target.tv_history_1 = null;
    target.tv_history_2 = null;
    target.tv_history_3 = null;
    target.tv_history_4 = null;
    target.tv_history_5 = null;
    target.iv_history_del_1 = null;
    target.iv_history_del_2 = null;
    target.iv_history_del_3 = null;
    target.iv_history_del_4 = null;
    target.iv_history_del_5 = null;
    target.ll_clear_history = null;
  }
}
