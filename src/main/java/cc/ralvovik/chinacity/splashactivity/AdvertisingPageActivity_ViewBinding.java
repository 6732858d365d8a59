/*
 * Fills AdvertisingPageActivity's image and skip-button fields from a layout and clears them
 * again. The constructor requires both views to exist under source with the stated types and
 * throws otherwise. unbind nulls both fields and throws if the bindings were already cleared.
 */
package cc.ralvovik.chinacity.splashactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

public class AdvertisingPageActivity_ViewBinding implements Unbinder {
  private AdvertisingPageActivity target;

  @UiThread
  public AdvertisingPageActivity_ViewBinding(AdvertisingPageActivity target, View source) {
    this.target = target;

    target.advertisingPageImage = Utils.findRequiredViewAsType(source, R.id.advertising_page_image, "field 'advertisingPageImage'", ImageView.class);
    target.advertisingPageBtn = Utils.findRequiredViewAsType(source, R.id.advertising_page_btn, "field 'advertisingPageBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingPageActivity target = this.target;
    // target is cleared just below, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertisingPageImage = null;
    target.advertisingPageBtn = null;
  }
}
