/*
 * Connects an activity's view fields to the views in its layout and later releases them. The
 * constructor looks up twenty-nine views by id in the given root and stores each one, cast to its
 * widget type, in the matching field of the target. unbind reverses this by setting each of those
 * fields back to null. The target reference is the only state, and it records whether the binding
 * is live, so unbind can succeed only once after construction.
 */
package cc.ralvovik.chinacity.homepage.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoDContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private HuoDContentActivity target;

  /**
   * Must be called on the main thread, with source being a root that contains every id below. All
   * lookups are required, so one absent id or a view of another class throws; fields bound before
   * that point stay set and the rest stay unset.
   */
  @UiThread
  public HuoDContentActivity_ViewBinding(HuoDContentActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the result to the stated class and writes it
    // straight into the activity's field, so those fields cannot be private. The quoted text only
    // labels the field in the error message.
    target.iv_thumb_huodong = Utils.findRequiredViewAsType(source, R.id.iv_thumb_huodong, "field 'iv_thumb_huodong'", ImageView.class);
    target.tv_title_huodong = Utils.findRequiredViewAsType(source, R.id.tv_title_huodong, "field 'tv_title_huodong'", TextView.class);
    target.tv_num_huodong = Utils.findRequiredViewAsType(source, R.id.tv_num_huodong, "field 'tv_num_huodong'", TextView.class);
    target.tv_num_people = Utils.findRequiredViewAsType(source, R.id.tv_num_people, "field 'tv_num_people'", TextView.class);
    target.tv_num_report = Utils.findRequiredViewAsType(source, R.id.tv_num_report, "field 'tv_num_report'", TextView.class);
    target.tv_num_quota = Utils.findRequiredViewAsType(source, R.id.tv_num_quota, "field 'tv_num_quota'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_num_report_person = Utils.findRequiredViewAsType(source, R.id.tv_num_report_person, "field 'tv_num_report_person'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rcy_logo = Utils.findRequiredViewAsType(source, R.id.rcy_logo, "field 'rcy_logo'", RecyclerView.class);
    target.web_content_huodong = Utils.findRequiredViewAsType(source, R.id.web_content_huodong, "field 'web_content_huodong'", WebView.class);
    target.ll_open_more = Utils.findRequiredViewAsType(source, R.id.ll_open_more, "field 'll_open_more'", LinearLayout.class);
    target.rcy_huodong_content = Utils.findRequiredViewAsType(source, R.id.rcy_huodong_content, "field 'rcy_huodong_content'", RecyclerView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_pl = Utils.findRequiredViewAsType(source, R.id.iv_pl, "field 'iv_pl'", ImageView.class);
    target.rl_start_report = Utils.findRequiredViewAsType(source, R.id.rl_start_report, "field 'rl_start_report'", RelativeLayout.class);
    target.qtop_huodong_content = Utils.findRequiredViewAsType(source, R.id.qtop_huodong_content, "field 'qtop_huodong_content'", QMUITopBar.class);
    target.tv_open_more = Utils.findRequiredViewAsType(source, R.id.tv_open_more, "field 'tv_open_more'", TextView.class);
    target.iv_show_more = Utils.findRequiredViewAsType(source, R.id.iv_show_more, "field 'iv_show_more'", ImageView.class);
    target.sm_pl_hd = Utils.findRequiredViewAsType(source, R.id.sm_pl_hd, "field 'sm_pl_hd'", SmartRefreshLayout.class);
    target.rl_pl_hd = Utils.findRequiredViewAsType(source, R.id.rl_pl_hd, "field 'rl_pl_hd'", RelativeLayout.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_pinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'll_pinglun'", LinearLayout.class);
    target.ll_now_report = Utils.findRequiredViewAsType(source, R.id.ll_now_report, "field 'll_now_report'", LinearLayout.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.ll_send = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'll_send'", LinearLayout.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, as the annotation requires. Releasing the
   * fields lets the activity drop its references to the layout's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuoDContentActivity target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below after the field itself is
    // cleared.
    this.target = null;

    // Every field set in the constructor is reset here, one for one, so any binding added above
    // needs a matching line here.
    target.iv_thumb_huodong = null;
    target.tv_title_huodong = null;
    target.tv_num_huodong = null;
    target.tv_num_people = null;
    target.tv_num_report = null;
    target.tv_num_quota = null;
    target.tv_time = null;
    target.tv_tel = null;
    target.tv_address = null;
    target.tv_num_report_person = null;
    target.tv_more = null;
    target.rcy_logo = null;
    target.web_content_huodong = null;
    target.ll_open_more = null;
    target.rcy_huodong_content = null;
    target.iv_fav = null;
    target.iv_pl = null;
    target.rl_start_report = null;
    target.qtop_huodong_content = null;
    target.tv_open_more = null;
    target.iv_show_more = null;
    target.sm_pl_hd = null;
    target.rl_pl_hd = null;
    target.tv_commit = null;
    target.ll_pinglun = null;
    target.ll_now_report = null;
    target.et_comment = null;
    target.ll_send = null;
    target.tv_cost = null;
  }
}
