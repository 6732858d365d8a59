/*
 * Connects HomeInfoCopyFragment to the five views of its inflated layout. The constructor looks
 * each view up by id and writes it into the fragment's package-visible field, and unbind sets the
 * fields back to null. ButterKnife.bind(this, v) in onCreateView creates it, and the fragment's
 * onDestroy calls unbind.
 */
package cc.ralvovik.chinacity.homepage.hotinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeInfoCopyFragment_ViewBinding implements Unbinder {
  private HomeInfoCopyFragment target;

  @UiThread
  public HomeInfoCopyFragment_ViewBinding(HomeInfoCopyFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all five views.
    target.rcy_list_info = Utils.findRequiredViewAsType(source, R.id.rcy_list_info, "field 'rcy_list_info'", RecyclerView.class);
    target.sm_info = Utils.findRequiredViewAsType(source, R.id.sm_info, "field 'sm_info'", SmartRefreshLayout.class);
    target.pb_infos = Utils.findRequiredViewAsType(source, R.id.pb_infos, "field 'pb_infos'", ProgressBar.class);
    target.iv_request_info_cc = Utils.findRequiredViewAsType(source, R.id.iv_request_info_cc, "field 'iv_request_info_cc'", ImageView.class);
    target.rl_zhezhao_info_news = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao_info_news, "field 'rl_zhezhao_info_news'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInfoCopyFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so callbacks that arrive later end in the fragment's catch
    // blocks.
    target.rcy_list_info = null;
    target.sm_info = null;
    target.pb_infos = null;
    target.iv_request_info_cc = null;
    target.rl_zhezhao_info_news = null;
  }
}
