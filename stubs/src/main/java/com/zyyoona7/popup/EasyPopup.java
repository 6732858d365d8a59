// Stand-in for EasyPopup 1.1: com.zyyoona7.popup.EasyPopup, the BasePopup whose content views are
// set up by an OnViewListener once the popup is applied.
package com.zyyoona7.popup;

import android.view.View;

public class EasyPopup extends BasePopup<EasyPopup> {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private OnViewListener onViewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    @Override
    protected void initViews(View view, EasyPopup popup) {
        if (onViewListener != null) {
            onViewListener.initViews(view, popup);
        }
    }
}
