/*
 * Attaches the 36 views HomePageFragment needs by looking each one up by id in the given root view
 * and casting it to the field's type, and unbind clears the same 36 fields. Binding stops at the
 * first failed lookup with an exception, leaving the fields already set in place. unbind may run
 * only once, because target is cleared before the fields and a repeat call then throws.
 */
package cc.ralvovik.chinacity.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the inflated layout or if the
    // view there cannot be cast to the stated class.
    target.rcy_list_new_activitie = Utils.findRequiredViewAsType(source, R.id.rcy_list_new_activitie, "field 'rcy_list_new_activitie'", RecyclerView.class);
    target.stab_zx = Utils.findRequiredViewAsType(source, R.id.stab_zx, "field 'stab_zx'", SlidingTabLayout.class);
    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager.class);
    // The field name need not match the id: bgaBanner is found under banner_guide_servicepage, so
    // renaming either one means editing this line.
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_servicepage, "field 'bgaBanner'", BGABanner.class);
    target.tv_tt_title_content = Utils.findRequiredViewAsType(source, R.id.tv_tt_title_content, "field 'tv_tt_title_content'", TextView.class);
    // The ten item rows ll_item_1 to ll_item_10 are bound in order here, while ll_item_11 is bound
    // last of all.
    target.ll_item_1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'll_item_1'", LinearLayout.class);
    target.ll_item_2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'll_item_2'", LinearLayout.class);
    target.ll_item_3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'll_item_3'", LinearLayout.class);
    target.ll_item_4 = Utils.findRequiredViewAsType(source, R.id.ll_item_4, "field 'll_item_4'", LinearLayout.class);
    target.ll_item_5 = Utils.findRequiredViewAsType(source, R.id.ll_item_5, "field 'll_item_5'", LinearLayout.class);
    target.ll_item_6 = Utils.findRequiredViewAsType(source, R.id.ll_item_6, "field 'll_item_6'", LinearLayout.class);
    target.ll_item_7 = Utils.findRequiredViewAsType(source, R.id.ll_item_7, "field 'll_item_7'", LinearLayout.class);
    target.ll_item_8 = Utils.findRequiredViewAsType(source, R.id.ll_item_8, "field 'll_item_8'", LinearLayout.class);
    target.ll_item_9 = Utils.findRequiredViewAsType(source, R.id.ll_item_9, "field 'll_item_9'", LinearLayout.class);
    target.ll_item_10 = Utils.findRequiredViewAsType(source, R.id.ll_item_10, "field 'll_item_10'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", TextView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.appbar_aa = Utils.findRequiredViewAsType(source, R.id.appbar_aa, "field 'appbar_aa'", AppBarLayout.class);
    target.iv_xlj = Utils.findRequiredViewAsType(source, R.id.iv_xlj, "field 'iv_xlj'", ImageView.class);
    target.tv_qd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tv_qd'", TextView.class);
    target.rl_zhezhao = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao, "field 'rl_zhezhao'", RelativeLayout.class);
    target.tv_request = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tv_request'", TextView.class);
    target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pb_load'", ProgressBar.class);
    target.rl_nowork = Utils.findRequiredViewAsType(source, R.id.rl_nowork, "field 'rl_nowork'", RelativeLayout.class);
    target.ll_total_location = Utils.findRequiredViewAsType(source, R.id.ll_total_location, "field 'll_total_location'", LinearLayout.class);
    // rl_search is cast to LinearLayout, not RelativeLayout, so the view with this id must be a
    // LinearLayout or a subclass of it.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", LinearLayout.class);
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", EditText.class);
    target.rl_huodong_new = Utils.findRequiredViewAsType(source, R.id.rl_huodong_new, "field 'rl_huodong_new'", RelativeLayout.class);
    target.tl_home_toolbar = Utils.findRequiredViewAsType(source, R.id.tl_home_toolbar, "field 'tl_home_toolbar'", Toolbar.class);
    target.tv_weather_wendu = Utils.findRequiredViewAsType(source, R.id.tv_weather_wendu, "field 'tv_weather_wendu'", TextView.class);
    target.ll_weather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'll_weather'", LinearLayout.class);
    target.iv_qiandao = Utils.findRequiredViewAsType(source, R.id.iv_qiandao, "field 'iv_qiandao'", ImageView.class);
    // Adding a bound view takes a line here and a matching null assignment in unbind.
    target.ll_item_11 = Utils.findRequiredViewAsType(source, R.id.ll_item_11, "field 'll_item_11'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the bound views; this list mirrors
    // the constructor one for one.
    target.rcy_list_new_activitie = null;
    target.stab_zx = null;
    target.vp_home = null;
    target.bgaBanner = null;
    target.tv_tt_title_content = null;
    target.ll_item_1 = null;
    target.ll_item_2 = null;
    target.ll_item_3 = null;
    target.ll_item_4 = null;
    target.ll_item_5 = null;
    target.ll_item_6 = null;
    target.ll_item_7 = null;
    target.ll_item_8 = null;
    target.ll_item_9 = null;
    target.ll_item_10 = null;
    target.tv_more = null;
    target.iv_more = null;
    target.tv_city_name = null;
    target.tv_area_name = null;
    target.tv_weather = null;
    target.appbar_aa = null;
    target.iv_xlj = null;
    target.tv_qd = null;
    target.rl_zhezhao = null;
    target.tv_request = null;
    target.pb_load = null;
    target.rl_nowork = null;
    target.ll_total_location = null;
    target.rl_search = null;
    target.home_search = null;
    target.rl_huodong_new = null;
    target.tl_home_toolbar = null;
    target.tv_weather_wendu = null;
    target.ll_weather = null;
    target.iv_qiandao = null;
    target.ll_item_11 = null;
  }
}
