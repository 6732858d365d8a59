/*
 * Copies nine views from the inflated circle feed layout into CircleFragment's package-private
 * fields, and clears them again on unbind. Each lookup casts the view to the field's type and
 * fails the bind with an IllegalStateException naming the field when the id is absent or of
 * another class. unbind works only once: it clears target first, so a repeat call throws.
 */
package cc.ralvovik.chinacity.circlepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    // Every id must exist in the layout passed as source, including the menu buttons while
    // rl_menu_circle is hidden; views set to GONE are still part of the hierarchy and can be
    // found.
    target.qbar_circle = Utils.findRequiredViewAsType(source, R.id.qbar_circle, "field 'qbar_circle'", QMUITopBar.class);
    target.sm_frash = Utils.findRequiredViewAsType(source, R.id.sm_frash, "field 'sm_frash'", SmartRefreshLayout.class);
    target.rc_list_circle_infos = Utils.findRequiredViewAsType(source, R.id.rc_list_circle_infos, "field 'rc_list_circle_infos'", RecyclerView.class);
    target.iv_bt_open = Utils.findRequiredViewAsType(source, R.id.iv_bt_open, "field 'iv_bt_open'", ImageView.class);
    target.rl_menu_circle = Utils.findRequiredViewAsType(source, R.id.rl_menu_circle, "field 'rl_menu_circle'", RelativeLayout.class);
    target.iv_bt_text = Utils.findRequiredViewAsType(source, R.id.iv_bt_text, "field 'iv_bt_text'", ImageView.class);
    target.iv_bt_photo = Utils.findRequiredViewAsType(source, R.id.iv_bt_photo, "field 'iv_bt_photo'", ImageView.class);
    target.iv_bt_video = Utils.findRequiredViewAsType(source, R.id.iv_bt_video, "field 'iv_bt_video'", ImageView.class);
    target.iv_bt_close = Utils.findRequiredViewAsType(source, R.id.iv_bt_close, "field 'iv_bt_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same nine fields that the constructor set, so any code reading the fragment's
    // view fields afterwards gets null.
    target.qbar_circle = null;
    target.sm_frash = null;
    target.rc_list_circle_infos = null;
    target.iv_bt_open = null;
    target.rl_menu_circle = null;
    target.iv_bt_text = null;
    target.iv_bt_photo = null;
    target.iv_bt_video = null;
    target.iv_bt_close = null;
  }
}
