/*
 * Connects PublishUsedGoodsActivity's view fields to the views under a given root, and releases
 * them again. The constructor looks up each of the thirteen views by id, checks its type, and
 * stores it on the activity. unbind first drops the stored activity and then sets every one of
 * those fields back to null, so a second unbind fails instead of running twice.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class PublishUsedGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null means the bindings are already
   * released.
   */
  private PublishUsedGoodsActivity target;

  @UiThread
  public PublishUsedGoodsActivity_ViewBinding(PublishUsedGoodsActivity target, View source) {
    this.target = target;

    target.qbar_publish_used_goods = Utils.findRequiredViewAsType(source, R.id.qbar_publish_used_goods, "field 'qbar_publish_used_goods'", QMUITopBar.class);
    target.ll_publish_used_goods_degree = Utils.findRequiredViewAsType(source, R.id.ll_publish_used_goods_degree, "field 'll_publish_used_goods_degree'", LinearLayout.class);
    target.tv_publish_used_goods_degree = Utils.findRequiredViewAsType(source, R.id.tv_publish_used_goods_degree, "field 'tv_publish_used_goods_degree'", TextView.class);
    target.et_publish_used_goods_price = Utils.findRequiredViewAsType(source, R.id.et_publish_used_goods_price, "field 'et_publish_used_goods_price'", EditText.class);
    target.rb_publish_used_goods_price = Utils.findRequiredViewAsType(source, R.id.rb_publish_used_goods_price, "field 'rb_publish_used_goods_price'", RadioButton.class);
    target.et_publish_used_goods_des = Utils.findRequiredViewAsType(source, R.id.et_publish_used_goods_des, "field 'et_publish_used_goods_des'", EditText.class);
    target.tv_publish_used_goods_des_num = Utils.findRequiredViewAsType(source, R.id.tv_publish_used_goods_des_num, "field 'tv_publish_used_goods_des_num'", TextView.class);
    target.et_publish_used_goods_person = Utils.findRequiredViewAsType(source, R.id.et_publish_used_goods_person, "field 'et_publish_used_goods_person'", EditText.class);
    target.et_publish_used_goods_tel = Utils.findRequiredViewAsType(source, R.id.et_publish_used_goods_tel, "field 'et_publish_used_goods_tel'", EditText.class);
    target.bt_publish_used_goods = Utils.findRequiredViewAsType(source, R.id.bt_publish_used_goods, "field 'bt_publish_used_goods'", Button.class);
    target.et_publish_used_goods_title = Utils.findRequiredViewAsType(source, R.id.et_publish_used_goods_title, "field 'et_publish_used_goods_title'", EditText.class);
    // Only the image grid is bound here; the activity gives it a layout manager and adapter later,
    // after onCreate's prefill.
    target.rc_used_goods_imgs = Utils.findRequiredViewAsType(source, R.id.rc_used_goods_imgs, "field 'rc_used_goods_imgs'", RecyclerView.class);
    target.et_publish_used_goods_types = Utils.findRequiredViewAsType(source, R.id.et_publish_used_goods_types, "field 'et_publish_used_goods_types'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishUsedGoodsActivity target = this.target;
    // A second call finds target already null and throws rather than clearing fields on an
    // activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the check above catches any later call.
    this.target = null;

    target.qbar_publish_used_goods = null;
    target.ll_publish_used_goods_degree = null;
    target.tv_publish_used_goods_degree = null;
    target.et_publish_used_goods_price = null;
    target.rb_publish_used_goods_price = null;
    target.et_publish_used_goods_des = null;
    target.tv_publish_used_goods_des_num = null;
    target.et_publish_used_goods_person = null;
    target.et_publish_used_goods_tel = null;
    target.bt_publish_used_goods = null;
    target.et_publish_used_goods_title = null;
    target.rc_used_goods_imgs = null;
    target.et_publish_used_goods_types = null;
  }
}
