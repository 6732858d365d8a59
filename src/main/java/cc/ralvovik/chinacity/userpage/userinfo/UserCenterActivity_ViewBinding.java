/*
 * Links UserCenterActivity's view fields to the views of its layout and releases them again. The
 * constructor finds each view by id, checks its type and assigns it to the matching
 * package-private field. unbind reverses this by setting each of those fields to null.
 * ButterKnife.bind(this) in the activity's initView creates this binder with the window's decor
 * view as the source.
 */
package cc.ralvovik.chinacity.userpage.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.shehuan.niv.NiceImageView;

public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value marks the bindings as already cleared.
     */
    private UserCenterActivity target;

    @UiThread
    public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is not of the given class. The quoted text names the field in that message, so the
        // layout must contain all seventeen ids.
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_num_zan = Utils.findRequiredViewAsType(source, R.id.tv_num_zan, "field 'tv_num_zan'", TextView.class);
        target.tv_num_fans = Utils.findRequiredViewAsType(source, R.id.tv_num_fans, "field 'tv_num_fans'", TextView.class);
        target.tv_num_follow = Utils.findRequiredViewAsType(source, R.id.tv_num_follow, "field 'tv_num_follow'", TextView.class);
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.nim_thumb_user = Utils.findRequiredViewAsType(source, R.id.nim_thumb_user, "field 'nim_thumb_user'", NiceImageView.class);
        target.tv_checked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tv_checked'", TextView.class);
        target.ll_fans_num = Utils.findRequiredViewAsType(source, R.id.ll_fans_num, "field 'll_fans_num'", LinearLayout.class);
        target.ll_fllow_num = Utils.findRequiredViewAsType(source, R.id.ll_fllow_num, "field 'll_fllow_num'", LinearLayout.class);
        target.vp_user = Utils.findRequiredViewAsType(source, R.id.vp_user, "field 'vp_user'", ViewPager.class);
        target.stab_zx = Utils.findRequiredViewAsType(source, R.id.stab_zx, "field 'stab_zx'", SlidingTabLayout.class);
        target.toolbar_user = Utils.findRequiredViewAsType(source, R.id.toolbar_user, "field 'toolbar_user'", Toolbar.class);
        target.appbar_ucenter = Utils.findRequiredViewAsType(source, R.id.appbar_ucenter, "field 'appbar_ucenter'", AppBarLayout.class);
        target.tv_title_ucenter = Utils.findRequiredViewAsType(source, R.id.tv_title_ucenter, "field 'tv_title_ucenter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the reference before nulling the fields makes any second unbind call fail at
        // the check below.
        UserCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards every view field in the activity is null. The activity's view updates in
        // network callbacks are wrapped in try/catch.
        target.tv_username = null;
        target.tv_des = null;
        target.tv_location = null;
        target.tv_num_zan = null;
        target.tv_num_fans = null;
        target.tv_num_follow = null;
        target.tv_edit = null;
        target.iv_back = null;
        target.nim_thumb_user = null;
        target.tv_checked = null;
        target.ll_fans_num = null;
        target.ll_fllow_num = null;
        target.vp_user = null;
        target.stab_zx = null;
        target.toolbar_user = null;
        target.appbar_ucenter = null;
        target.tv_title_ucenter = null;
    }
}
