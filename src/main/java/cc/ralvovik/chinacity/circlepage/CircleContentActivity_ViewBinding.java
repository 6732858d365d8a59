/*
 * Wires CircleContentActivity's view fields to the views of an inflated layout, and later releases
 * them. The constructor looks up each resource id under source, casts the view to the declared
 * widget type and stores it straight into the activity's field, so those fields must be reachable
 * from this package. unbind clears the same fields again. Construction must come first, and unbind
 * works only once, because it empties target before nulling the views.
 */
package cc.ralvovik.chinacity.circlepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sum.slike.SuperLikeLayout;

public class CircleContentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until the first unbind, and its
   * becoming null is what marks the binding as released.
   */
  private CircleContentActivity target;

  /**
   * Must run on the UI thread because it touches views. Each lookup passes a field description
   * that Butter Knife puts into its IllegalStateException when the id is missing from source or
   * the view is not of the requested class. So one absent or mistyped view fails the whole bind
   * rather than leaving a null field.
   */
  @UiThread
  public CircleContentActivity_ViewBinding(CircleContentActivity target, View source) {
    this.target = target;

    target.iv_userzanimg = Utils.findRequiredViewAsType(source, R.id.iv_userzanimg, "field 'iv_userzanimg'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_circle_title = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tv_circle_title'", TextView.class);
    target.tv_seenum = Utils.findRequiredViewAsType(source, R.id.tv_seenum, "field 'tv_seenum'", TextView.class);
    target.talk_num = Utils.findRequiredViewAsType(source, R.id.talk_num, "field 'talk_num'", TextView.class);
    target.tv_top_num = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tv_top_num'", TextView.class);
    target.tv_all_text = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'tv_all_text'", TextView.class);
    target.tv_circle_location = Utils.findRequiredViewAsType(source, R.id.tv_circle_location, "field 'tv_circle_location'", TextView.class);
    // The field name and the id differ here, as they also do for llCircleImgorvodOne and
    // superLikeLayout. Renaming the layout id means editing only the R.id argument, while the
    // quoted description stays keyed to the field name.
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.iv_circle_type1_img, "field 'oneImg'", ImageView.class);
    target.iv_zan_is = Utils.findRequiredViewAsType(source, R.id.iv_zan_is, "field 'iv_zan_is'", ImageView.class);
    target.svideo_type2_vod = Utils.findRequiredViewAsType(source, R.id.svideo_type2_vod, "field 'svideo_type2_vod'", SampleCoverVideo.class);
    target.rc_list_imgs_circle = Utils.findRequiredViewAsType(source, R.id.rc_list_imgs_circle, "field 'rc_list_imgs_circle'", RecyclerView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.rc_plun_list = Utils.findRequiredViewAsType(source, R.id.rc_plun_list, "field 'rc_plun_list'", RecyclerView.class);
    target.tv_allTalk = Utils.findRequiredViewAsType(source, R.id.tv_allTalk, "field 'tv_allTalk'", TextView.class);
    target.ll_zan_num_content = Utils.findRequiredViewAsType(source, R.id.ll_zan_num_content, "field 'll_zan_num_content'", LinearLayout.class);
    target.qbar_circle_content = Utils.findRequiredViewAsType(source, R.id.qbar_circle_content, "field 'qbar_circle_content'", QMUITopBar.class);
    target.et_circle_pl = Utils.findRequiredViewAsType(source, R.id.et_circle_pl, "field 'et_circle_pl'", EditText.class);
    target.tv_bt_post_talk = Utils.findRequiredViewAsType(source, R.id.tv_bt_post_talk, "field 'tv_bt_post_talk'", TextView.class);
    target.sm_p_a = Utils.findRequiredViewAsType(source, R.id.sm_p_a, "field 'sm_p_a'", SmartRefreshLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_please_talk_tips = Utils.findRequiredViewAsType(source, R.id.tv_please_talk_tips, "field 'tv_please_talk_tips'", TextView.class);
    target.iv_nocomment_xqing = Utils.findRequiredViewAsType(source, R.id.iv_nocomment_xqing, "field 'iv_nocomment_xqing'", ImageView.class);
    target.tv_fllow = Utils.findRequiredViewAsType(source, R.id.tv_fllow, "field 'tv_fllow'", TextView.class);
    target.llCircleImgorvodOne = Utils.findRequiredViewAsType(source, R.id.ll_circle_imgorvod_one, "field 'llCircleImgorvodOne'", LinearLayout.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.super_like_layout, "field 'superLikeLayout'", SuperLikeLayout.class);
  }

  /**
   * Subclasses that override this must call it. The target is copied to a local and this.target is
   * cleared before any field is touched, so a second call hits the null check and throws instead
   * of silently succeeding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the 27 fields set in the constructor, in the same order, so the views can be
    // collected while the activity object lives on. Any field added to the constructor needs a
    // matching line here.
    target.iv_userzanimg = null;
    target.tv_username = null;
    target.tv_time = null;
    target.tv_circle_title = null;
    target.tv_seenum = null;
    target.talk_num = null;
    target.tv_top_num = null;
    target.tv_all_text = null;
    target.tv_circle_location = null;
    target.oneImg = null;
    target.iv_zan_is = null;
    target.svideo_type2_vod = null;
    target.rc_list_imgs_circle = null;
    target.rl_loading = null;
    target.rc_plun_list = null;
    target.tv_allTalk = null;
    target.ll_zan_num_content = null;
    target.qbar_circle_content = null;
    target.et_circle_pl = null;
    target.tv_bt_post_talk = null;
    target.sm_p_a = null;
    target.ll_share = null;
    target.tv_please_talk_tips = null;
    target.iv_nocomment_xqing = null;
    target.tv_fllow = null;
    target.llCircleImgorvodOne = null;
    target.superLikeLayout = null;
  }
}
