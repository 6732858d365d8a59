/*
 * Opens the reply popup for one list row: each click builds a new full-width bottom popup from
 * item_reply_layout with a dimmed background, stores it in the adapter's popupWindow field and
 * shows it against the tapped view, while ReplyPopupCallback fills its content.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;

import cn.weixianyu.xianyushichuang.R;

import com.zyyoona7.popup.EasyPopup;

class ReplyClickListener implements View.OnClickListener {
    /**
     * The position and holder come from the bind that created this listener and are passed on to
     * ReplyPopupCallback.
     */
    final CustomCircleTalkAdapter adapter;
    final int position;
    final MainHold holder;

    ReplyClickListener(CustomCircleTalkAdapter adapter, int position, MainHold holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        adapter.popupWindow = EasyPopup.create()
                .setContentView(adapter.context, R.layout.item_reply_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new ReplyPopupCallback(this))
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply();
        adapter.popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
