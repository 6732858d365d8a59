/*
 * Binds the seven view fields of ConveniencePhoneActivity from a root view, and clears them again
 * on unbind. The constructor looks up each id and checks its type. unbind nulls the fields and may
 * run only once.
 */
package cc.ralvovik.chinacity.homepage.cityhotline;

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

import com.qmuiteam.qmui.widget.QMUITopBar;

public class ConveniencePhoneActivity_ViewBinding implements Unbinder {
  private ConveniencePhoneActivity target;

  @UiThread
  public ConveniencePhoneActivity_ViewBinding(ConveniencePhoneActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The error message names the
    // field.
    target.qtop_tel = Utils.findRequiredViewAsType(source, R.id.qtop_tel, "field 'qtop_tel'", QMUITopBar.class);
    target.rcy_type_hot = Utils.findRequiredViewAsType(source, R.id.rcy_type_hot, "field 'rcy_type_hot'", RecyclerView.class);
    target.rcy_type_zwbs = Utils.findRequiredViewAsType(source, R.id.rcy_type_zwbs, "field 'rcy_type_zwbs'", RecyclerView.class);
    target.rcy_type_life = Utils.findRequiredViewAsType(source, R.id.rcy_type_life, "field 'rcy_type_life'", RecyclerView.class);
    target.tv_tel_history = Utils.findRequiredViewAsType(source, R.id.tv_tel_history, "field 'tv_tel_history'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConveniencePhoneActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtop_tel = null;
    target.rcy_type_hot = null;
    target.rcy_type_zwbs = null;
    target.rcy_type_life = null;
    target.tv_tel_history = null;
    target.imageView = null;
    target.et_search = null;
  }
}
