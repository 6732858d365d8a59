/*
 * Looks up AdvertisingPageLinkActivity's web view, close image and top bar from a layout and
 * stores them in its fields, throwing if any is missing or of another type. unbind nulls all three
 * fields and fails on a second call.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class AdvertisingPageLinkActivity_ViewBinding implements Unbinder {
  private AdvertisingPageLinkActivity target;

  @UiThread
  public AdvertisingPageLinkActivity_ViewBinding(AdvertisingPageLinkActivity target, View source) {
    this.target = target;

    target.advertisingPageLinkWeb = Utils.findRequiredViewAsType(source, R.id.advertising_page_link_web, "field 'advertisingPageLinkWeb'", WebView.class);
    // onCreate also gives the id carousel_img to the top bar's left button. This lookup runs
    // during bind, before that button is added, so it must find a view already declared in the
    // layout.
    target.carouselImg = Utils.findRequiredViewAsType(source, R.id.carousel_img, "field 'carouselImg'", ImageView.class);
    target.carouselQmui = Utils.findRequiredViewAsType(source, R.id.carousel_qmui, "field 'carouselQmui'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingPageLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertisingPageLinkWeb = null;
    target.carouselImg = null;
    target.carouselQmui = null;
  }
}
