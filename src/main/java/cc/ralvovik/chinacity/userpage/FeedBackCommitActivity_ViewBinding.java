/*
 * Assigns FeedBackCommitActivity's seven view fields by id from the source view. The constructor
 * fails at the first id that is missing or has the wrong type. unbind nulls the same fields and
 * may run only once.
 */
package cc.ralvovik.chinacity.userpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class FeedBackCommitActivity_ViewBinding implements Unbinder {
  private FeedBackCommitActivity target;

  @UiThread
  public FeedBackCommitActivity_ViewBinding(FeedBackCommitActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws with the quoted field name in its message if the id is
    // not in the layout or the view has another type, so the layout must contain all seven ids.
    target.qtop_fb_commit = Utils.findRequiredViewAsType(source, R.id.qtop_fb_commit, "field 'qtop_fb_commit'", QMUITopBar.class);
    target.iv_sanjiao_down = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao_down, "field 'iv_sanjiao_down'", ImageView.class);
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    target.tv_tel_title = Utils.findRequiredViewAsType(source, R.id.tv_tel_title, "field 'tv_tel_title'", TextView.class);
    target.tv_commit_bt = Utils.findRequiredViewAsType(source, R.id.tv_commit_bt, "field 'tv_commit_bt'", TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackCommitActivity target = this.target;
    // A second unbind, after target was cleared, throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity once unbind
    // returns.
    this.target = null;

    target.qtop_fb_commit = null;
    target.iv_sanjiao_down = null;
    target.et_feedback_content = null;
    target.tv_tel_title = null;
    target.tv_commit_bt = null;
    target.et_tel = null;
    target.tv_title = null;
  }
}
