/*
 * Connects MainActivity's bottom-bar and container fields to the views found in the given source
 * view; unbind sets them back to null. Every lookup is required, so building this against a layout
 * that lacks a listed id throws at once instead of leaving a null field to fail later.
 */
package cc.ralvovik.chinacity.mainactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * When MainActivity calls ButterKnife.bind(this), source is the activity window's decor view.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // All sixteen fields are bound, so activity_main must define every one of these ids with a
    // matching view type. A wrong type throws as well.
    target.btmenu = Utils.findRequiredViewAsType(source, R.id.btmenu, "field 'btmenu'", BottomNavigationBar.class);
    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    target.rl_bootom_nav = Utils.findRequiredViewAsType(source, R.id.rl_bootom_nav, "field 'rl_bootom_nav'", RelativeLayout.class);
    target.llbt_item_home = Utils.findRequiredViewAsType(source, R.id.llbt_item_home, "field 'llbt_item_home'", LinearLayout.class);
    target.llbt_item_service = Utils.findRequiredViewAsType(source, R.id.llbt_item_service, "field 'llbt_item_service'", LinearLayout.class);
    target.llbt_item_circle = Utils.findRequiredViewAsType(source, R.id.llbt_item_circle, "field 'llbt_item_circle'", LinearLayout.class);
    target.llbt_item_me = Utils.findRequiredViewAsType(source, R.id.llbt_item_me, "field 'llbt_item_me'", LinearLayout.class);
    // Image and text pairs 1 to 4 are the tab icons and labels that switchTab recolors.
    // iv_item_nav_5 is the publish image and has no label field.
    target.iv_item_nav_1 = Utils.findRequiredViewAsType(source, R.id.iv_item_nav_1, "field 'iv_item_nav_1'", ImageView.class);
    target.tv_item_nav_1 = Utils.findRequiredViewAsType(source, R.id.tv_item_nav_1, "field 'tv_item_nav_1'", TextView.class);
    target.iv_item_nav_2 = Utils.findRequiredViewAsType(source, R.id.iv_item_nav_2, "field 'iv_item_nav_2'", ImageView.class);
    target.tv_item_nav_2 = Utils.findRequiredViewAsType(source, R.id.tv_item_nav_2, "field 'tv_item_nav_2'", TextView.class);
    target.iv_item_nav_3 = Utils.findRequiredViewAsType(source, R.id.iv_item_nav_3, "field 'iv_item_nav_3'", ImageView.class);
    target.tv_item_nav_3 = Utils.findRequiredViewAsType(source, R.id.tv_item_nav_3, "field 'tv_item_nav_3'", TextView.class);
    target.iv_item_nav_4 = Utils.findRequiredViewAsType(source, R.id.iv_item_nav_4, "field 'iv_item_nav_4'", ImageView.class);
    target.tv_item_nav_4 = Utils.findRequiredViewAsType(source, R.id.tv_item_nav_4, "field 'tv_item_nav_4'", TextView.class);
    target.iv_item_nav_5 = Utils.findRequiredViewAsType(source, R.id.iv_item_nav_5, "field 'iv_item_nav_5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind: the target is read once and then cleared, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity no longer references the view hierarchy.
    // MainActivity's view fields must not be used after this.
    target.btmenu = null;
    target.fl_main = null;
    target.rl_bootom_nav = null;
    target.llbt_item_home = null;
    target.llbt_item_service = null;
    target.llbt_item_circle = null;
    target.llbt_item_me = null;
    target.iv_item_nav_1 = null;
    target.tv_item_nav_1 = null;
    target.iv_item_nav_2 = null;
    target.tv_item_nav_2 = null;
    target.iv_item_nav_3 = null;
    target.tv_item_nav_3 = null;
    target.iv_item_nav_4 = null;
    target.tv_item_nav_4 = null;
    target.iv_item_nav_5 = null;
  }
}
