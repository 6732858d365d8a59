/*
 * Finds the three views of HomeCarouselActivity in the given root by id and stores them in its
 * fields; unbind nulls them again and may run only once.
 */
package cc.ralvovik.chinacity.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class HomeCarouselActivity_ViewBinding implements Unbinder {
  private HomeCarouselActivity target;

  @UiThread
  public HomeCarouselActivity_ViewBinding(HomeCarouselActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.carouselImg = Utils.findRequiredViewAsType(source, R.id.carousel_img, "field 'carouselImg'", ImageView.class);
    target.carouselQmui = Utils.findRequiredViewAsType(source, R.id.carousel_qmui, "field 'carouselQmui'", QMUITopBar.class);
    target.carouselWeb = Utils.findRequiredViewAsType(source, R.id.carousel_web, "field 'carouselWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarouselActivity target = this.target;
    // Clearing target before the fields makes any second unbind throw rather than succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselImg = null;
    target.carouselQmui = null;
    target.carouselWeb = null;
  }
}
