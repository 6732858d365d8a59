/*
 * Looks up the top bar, WebView and progress bar of ShopWebActivity by id and writes them into its
 * fields. A lookup throws at bind time if an id is missing or has the wrong class. unbind nulls
 * the fields once and throws if called again.
 */
package cc.ralvovik.chinacity.homepage.shopweb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class ShopWebActivity_ViewBinding implements Unbinder {
  private ShopWebActivity target;

  @UiThread
  public ShopWebActivity_ViewBinding(ShopWebActivity target, View source) {
    this.target = target;

    target.qtop_shop = Utils.findRequiredViewAsType(source, R.id.qtop_shop, "field 'qtop_shop'", QMUITopBar.class);
    target.web_shop = Utils.findRequiredViewAsType(source, R.id.web_shop, "field 'web_shop'", WebView.class);
    target.pb_web = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pb_web'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.qtop_shop = null;
    target.web_shop = null;
    target.pb_web = null;
  }
}
