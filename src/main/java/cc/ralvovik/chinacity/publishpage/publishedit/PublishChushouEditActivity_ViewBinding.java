/*
 * Connects the edit screen's fields to views in a given layout, and later disconnects them. The
 * constructor looks up each view by its resource id under source, checks its type and stores it in
 * the matching field of target, so those fields can be used as soon as it returns. unbind drops
 * the stored activity and nulls each of those same fields. It can run only once per instance.
 */
package cc.ralvovik.chinacity.publishpage.publishedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class PublishChushouEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PublishChushouEditActivity target;

  @UiThread
  public PublishChushouEditActivity_ViewBinding(PublishChushouEditActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is not found under source, or the view is not of the
    // stated class, the call throws, and the quoted text names the field in the error.
    // Construction then stops at the first failing view, so the fields after it stay unset.
    target.qbar_publish_chushou = Utils.findRequiredViewAsType(source, R.id.qbar_publish_chushou, "field 'qbar_publish_chushou'", QMUITopBar.class);
    target.et_publish_cs_title = Utils.findRequiredViewAsType(source, R.id.et_publish_cs_title, "field 'et_publish_cs_title'", EditText.class);
    target.tv_publish_home_sell_des_number = Utils.findRequiredViewAsType(source, R.id.tv_publish_home_sell_des_number, "field 'tv_publish_home_sell_des_number'", TextView.class);
    target.et_des_publish = Utils.findRequiredViewAsType(source, R.id.et_des_publish, "field 'et_des_publish'", EditText.class);
    target.ll_publish_cs_direction = Utils.findRequiredViewAsType(source, R.id.ll_publish_cs_direction, "field 'll_publish_cs_direction'", LinearLayout.class);
    target.tv_home_cs_publish_direction = Utils.findRequiredViewAsType(source, R.id.tv_home_cs_publish_direction, "field 'tv_home_cs_publish_direction'", TextView.class);
    target.ll_publish_cs_renovation = Utils.findRequiredViewAsType(source, R.id.ll_publish_cs_renovation, "field 'll_publish_cs_renovation'", LinearLayout.class);
    // The id here ends in _cs while the field name does not, so this line does not follow the
    // naming pattern of the others and must be edited on its own if either side is renamed.
    target.tv_publish_type_renovation = Utils.findRequiredViewAsType(source, R.id.tv_publish_type_renovation_cs, "field 'tv_publish_type_renovation'", TextView.class);
    target.ll_publish_cs_height = Utils.findRequiredViewAsType(source, R.id.ll_publish_cs_height, "field 'll_publish_cs_height'", LinearLayout.class);
    target.tv_publish_cs_height = Utils.findRequiredViewAsType(source, R.id.tv_publish_cs_height, "field 'tv_publish_cs_height'", TextView.class);
    target.ll_publish_cs_hometype = Utils.findRequiredViewAsType(source, R.id.ll_publish_cs_hometype, "field 'll_publish_cs_hometype'", LinearLayout.class);
    target.tv_publish_cs_hometype = Utils.findRequiredViewAsType(source, R.id.tv_publish_cs_hometype, "field 'tv_publish_cs_hometype'", TextView.class);
    target.et_publish_cs_price = Utils.findRequiredViewAsType(source, R.id.et_publish_cs_price, "field 'et_publish_cs_price'", EditText.class);
    target.rb_publish_price_face = Utils.findRequiredViewAsType(source, R.id.rb_publish_price_face, "field 'rb_publish_price_face'", RadioButton.class);
    target.rl_location_publish = Utils.findRequiredViewAsType(source, R.id.rl_location_publish, "field 'rl_location_publish'", RelativeLayout.class);
    target.et_address_location = Utils.findRequiredViewAsType(source, R.id.et_address_location, "field 'et_address_location'", EditText.class);
    target.bt_publish_cs = Utils.findRequiredViewAsType(source, R.id.bt_publish_cs, "field 'bt_publish_cs'", Button.class);
    // Only the RecyclerView reference is stored here; no adapter or layout manager is set on it.
    target.rc_imgur = Utils.findRequiredViewAsType(source, R.id.rc_imgur, "field 'rc_imgur'", RecyclerView.class);
    target.et_home_area_cs = Utils.findRequiredViewAsType(source, R.id.et_home_area_cs, "field 'et_home_area_cs'", EditText.class);
    target.et_mj_cs = Utils.findRequiredViewAsType(source, R.id.et_mj_cs, "field 'et_mj_cs'", EditText.class);
    target.et_home_cs_name = Utils.findRequiredViewAsType(source, R.id.et_home_cs_name, "field 'et_home_cs_name'", EditText.class);
    target.et_home_cs_tel = Utils.findRequiredViewAsType(source, R.id.et_home_cs_tel, "field 'et_home_cs_tel'", EditText.class);
    target.ll_publish_cs_type = Utils.findRequiredViewAsType(source, R.id.ll_publish_cs_type, "field 'll_publish_cs_type'", LinearLayout.class);
    target.tv_publish_cs_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_cs_type, "field 'tv_publish_cs_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChushouEditActivity target = this.target;
    // A second call finds the field already null and throws instead of doing nothing, so each
    // binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the released state takes effect before any of the
    // activity's fields are touched.
    this.target = null;

    // Nulling each view field stops the activity from holding its views once unbound; any activity
    // code that reads these fields after unbind sees null.
    target.qbar_publish_chushou = null;
    target.et_publish_cs_title = null;
    target.tv_publish_home_sell_des_number = null;
    target.et_des_publish = null;
    target.ll_publish_cs_direction = null;
    target.tv_home_cs_publish_direction = null;
    target.ll_publish_cs_renovation = null;
    target.tv_publish_type_renovation = null;
    target.ll_publish_cs_height = null;
    target.tv_publish_cs_height = null;
    target.ll_publish_cs_hometype = null;
    target.tv_publish_cs_hometype = null;
    target.et_publish_cs_price = null;
    target.rb_publish_price_face = null;
    target.rl_location_publish = null;
    target.et_address_location = null;
    target.bt_publish_cs = null;
    target.rc_imgur = null;
    target.et_home_area_cs = null;
    target.et_mj_cs = null;
    target.et_home_cs_name = null;
    target.et_home_cs_tel = null;
    target.ll_publish_cs_type = null;
    target.tv_publish_cs_type = null;
  }
}
