/*
 * Connects PublishFragment to its inflated layout. The constructor looks up each of the eight tile
 * views by id and writes it into the matching fragment field, and unbind undoes that by nulling
 * the same fields. ButterKnife.bind in PublishFragment creates this object and returns it as the
 * Unbinder the fragment keeps.
 */
package cc.ralvovik.chinacity.publishpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weixianyu.xianyushichuang.R;

public class PublishFragment_ViewBinding implements Unbinder {
    private PublishFragment target;

    @UiThread
    public PublishFragment_ViewBinding(PublishFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view is not a RelativeLayout;
        // the quoted field name goes into that error message.
        target.rl_fwcs = Utils.findRequiredViewAsType(source, R.id.rl_fwcs, "field 'rl_fwcs'", RelativeLayout.class);
        target.rl_fwcz = Utils.findRequiredViewAsType(source, R.id.rl_fwcz, "field 'rl_fwcz'", RelativeLayout.class);
        target.rl_qyzp = Utils.findRequiredViewAsType(source, R.id.rl_qyzp, "field 'rl_qyzp'", RelativeLayout.class);
        target.rl_eswp = Utils.findRequiredViewAsType(source, R.id.rl_eswp, "field 'rl_eswp'", RelativeLayout.class);
        target.rl_grqz = Utils.findRequiredViewAsType(source, R.id.rl_grqz, "field 'rl_grqz'", RelativeLayout.class);
        target.rl_syzr = Utils.findRequiredViewAsType(source, R.id.rl_syzr, "field 'rl_syzr'", RelativeLayout.class);
        target.rl_pczx = Utils.findRequiredViewAsType(source, R.id.rl_pczx, "field 'rl_pczx'", RelativeLayout.class);
        target.rl_esc = Utils.findRequiredViewAsType(source, R.id.rl_esc, "field 'rl_esc'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PublishFragment target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_fwcs = null;
        target.rl_fwcz = null;
        target.rl_qyzp = null;
        target.rl_eswp = null;
        target.rl_grqz = null;
        target.rl_syzr = null;
        target.rl_pczx = null;
        target.rl_esc = null;
    }
}
