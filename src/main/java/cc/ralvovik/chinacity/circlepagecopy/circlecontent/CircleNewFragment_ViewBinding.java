/*
 * Connects CircleNewFragment's view fields to views in its inflated layout, and disconnects them
 * again. The constructor looks up each required id and casts the view to the field's type,
 * throwing if a view is missing or of another type. unbind nulls the same fields and rejects a
 * second call.
 */
package cc.ralvovik.chinacity.circlepagecopy.circlecontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

public class CircleNewFragment_ViewBinding implements Unbinder {
  private CircleNewFragment target;

  @UiThread
  public CircleNewFragment_ViewBinding(CircleNewFragment target, View source) {
    this.target = target;

    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
    target.tv_num_topic = Utils.findRequiredViewAsType(source, R.id.tv_num_topic, "field 'tv_num_topic'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rcy_jxht = Utils.findRequiredViewAsType(source, R.id.rcy_jxht, "field 'rcy_jxht'", RecyclerView.class);
    target.rcy_content = Utils.findRequiredViewAsType(source, R.id.rcy_content, "field 'rcy_content'", RecyclerView.class);
    target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
    target.ll_topic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
  }

  /**
   * Clearing target first makes any later call throw IllegalStateException. Nulling the fields
   * stops the fragment from holding on to its views after destruction.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superLikeLayout = null;
    target.tv_num_topic = null;
    target.iv_more = null;
    target.rcy_jxht = null;
    target.rcy_content = null;
    target.sm_content = null;
    target.ll_topic = null;
  }
}
