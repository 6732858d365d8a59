/*
 * Assigns FeedBackContentActivity's top bar and two text views by id from the source view. unbind
 * clears them and the target, and it throws if called again after the bindings were cleared.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class FeedBackContentActivity_ViewBinding implements Unbinder {
  private FeedBackContentActivity target;

  @UiThread
  public FeedBackContentActivity_ViewBinding(FeedBackContentActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks this id or it is not a QMUITopBar.
    target.qtop_feedback_content = Utils.findRequiredViewAsType(source, R.id.qtop_feedback_content, "field 'qtop_feedback_content'", QMUITopBar.class);
    target.tv_title_question = Utils.findRequiredViewAsType(source, R.id.tv_title_question, "field 'tv_title_question'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtop_feedback_content = null;
    target.tv_title_question = null;
    target.tv_content = null;
  }
}
