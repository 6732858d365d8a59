/*
 * Connects a newly built reply popup to the adapter: initViews hands the popup's content view to
 * bindCommentActions together with the clicked row's post id, holder and position.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.view.View;

import com.zyyoona7.popup.EasyPopup;

class ReplyPopupCallback implements EasyPopup.OnViewListener {
    final ReplyClickListener listener;

    ReplyPopupCallback(ReplyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews(View contentView, EasyPopup popupWindow) {
        listener.adapter.bindCommentActions(contentView, listener.adapter.userId, listener.adapter.contentModel.getDatas().get(listener.position).getId(), (CustomCircleTalkAdapter.ItemHolder) listener.holder, listener.position);
    }
}
