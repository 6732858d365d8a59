/*
 * Connects InfoTypeActivity's six view fields to the views in a given root view. The constructor
 * finds each view by its R.id and assigns it to the matching field. Utils.findRequiredViewAsType
 * throws if a view is missing or has a different class, with the quoted field name in the message.
 * unbind sets the fields back to null and clears target, so calling it a second time throws
 * IllegalStateException.
 */
package cc.ralvovik.chinacity.infopage.infotype;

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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoTypeActivity_ViewBinding implements Unbinder {
    private InfoTypeActivity target;

    @UiThread
    public InfoTypeActivity_ViewBinding(InfoTypeActivity target, View source) {
        this.target = target;

        target.qtopbar_info = Utils.findRequiredViewAsType(source, R.id.qtopbar_info, "field 'qtopbar_info'", QMUITopBar.class);
        target.sm_info_type = Utils.findRequiredViewAsType(source, R.id.sm_info_type, "field 'sm_info_type'", SmartRefreshLayout.class);
        target.rcy_info = Utils.findRequiredViewAsType(source, R.id.rcy_info, "field 'rcy_info'", RecyclerView.class);
        target.rl_zhezhao_infotype = Utils.findRequiredViewAsType(source, R.id.rl_zhezhao_infotype, "field 'rl_zhezhao_infotype'", RelativeLayout.class);
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
        target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoTypeActivity target = this.target;
        // Guards against a double unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qtopbar_info = null;
        target.sm_info_type = null;
        target.rcy_info = null;
        target.rl_zhezhao_infotype = null;
        target.pb_loading = null;
        target.iv_nodata = null;
    }
}
