/*
 * Looks up each view field of TopicContentActivity in a view hierarchy by resource id and stores
 * it on the activity, then nulls the same fields when unbind runs. One constructor takes the
 * window's decor view as the hierarchy and the other takes any root view, so the content view must
 * be set before binding or the lookups fail.
 */
package cc.ralvovik.chinacity.circlepagecopy.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

/**
 * Fills the activity's view fields from its content view by id, and clears them again in unbind.
 */
public class TopicContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind and is null afterwards, which is how unbind
   * detects a second call.
   */
  private TopicContentActivity target;

  @UiThread
  public TopicContentActivity_ViewBinding(TopicContentActivity target) {
    // Uses the window's decor view, so setContentView must already have run or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicContentActivity_ViewBinding(TopicContentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the hierarchy or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.iv_bt_open = Utils.findRequiredViewAsType(source, R.id.iv_bt_open, "field 'iv_bt_open'", ImageView.class);
    target.rl_menu_circle = Utils.findRequiredViewAsType(source, R.id.rl_menu_circle, "field 'rl_menu_circle'", RelativeLayout.class);
    target.iv_bt_text = Utils.findRequiredViewAsType(source, R.id.iv_bt_text, "field 'iv_bt_text'", ImageView.class);
    target.iv_bt_photo = Utils.findRequiredViewAsType(source, R.id.iv_bt_photo, "field 'iv_bt_photo'", ImageView.class);
    target.iv_bt_video = Utils.findRequiredViewAsType(source, R.id.iv_bt_video, "field 'iv_bt_video'", ImageView.class);
    target.iv_bt_close = Utils.findRequiredViewAsType(source, R.id.iv_bt_close, "field 'iv_bt_close'", ImageView.class);
    target.qtop_topic_content = Utils.findRequiredViewAsType(source, R.id.qtop_topic_content, "field 'qtop_topic_content'", QMUITopBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rcy_pl = Utils.findRequiredViewAsType(source, R.id.rcy_pl, "field 'rcy_pl'", RecyclerView.class);
    target.sm_pl = Utils.findRequiredViewAsType(source, R.id.sm_pl, "field 'sm_pl'", SmartRefreshLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The field name and the layout id differ here, and the lookup goes by R.id.super_like_layout.
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicContentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    target.iv_bt_open = null;
    target.rl_menu_circle = null;
    target.iv_bt_text = null;
    target.iv_bt_photo = null;
    target.iv_bt_video = null;
    target.iv_bt_close = null;
    target.qtop_topic_content = null;
    target.tv_title = null;
    target.tv_content = null;
    target.rcy_pl = null;
    target.sm_pl = null;
    target.iv_img = null;
    target.tv_num = null;
    target.superLikeLayout = null;
  }
}
