/*
 * Assigns the activity's five view fields from the inflated layout by id, and clears them again on
 * unbind, so the activity can use them only between binding and unbinding.
 */
package cc.ralvovik.chinacity.circlepagecopy.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicCircleActivity_ViewBinding implements Unbinder {
  private TopicCircleActivity target;

  @UiThread
  public TopicCircleActivity_ViewBinding(TopicCircleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // and names the field in the message.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search_bt = Utils.findRequiredViewAsType(source, R.id.tv_search_bt, "field 'tv_search_bt'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.sm_topic = Utils.findRequiredViewAsType(source, R.id.sm_topic, "field 'sm_topic'", SmartRefreshLayout.class);
    target.rcy_topic = Utils.findRequiredViewAsType(source, R.id.rcy_topic, "field 'rcy_topic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCircleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_search_bt = null;
    target.iv_back = null;
    target.sm_topic = null;
    target.rcy_topic = null;
  }
}
