/*
 * Builds a one-button notice popup on demand: showConfirmDialog inflates the dialog layout, fills
 * in the fixed title, the caller's text and a single confirm button, and shows it centred over the
 * window that holds the given view.
 */
package cc.ralvovik.chinacity.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.popup.EasyPopup;

import cn.weixianyu.xianyushichuang.R;

/**
 * The "提示" popup with one "确定" button, shown in the middle of the screen.
 */
public class DialogUtils {

    public void showConfirmDialog(Activity activity, View view, final String content) {
        // The popup is focusable, reacts outside its bounds, dims the screen behind it to 0.3 and
        // spans the full width; a new popup is built on every call.
        EasyPopup popupWindow = EasyPopup.create()
                .setContentView(activity, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View popupView, final EasyPopup popup) {
                        TextView tv_dialog_title = popupView.findViewById(R.id.tv_title_dialog);
                        TextView tv_dialog_content = popupView.findViewById(R.id.tv_content_dialog);
                        LinearLayout ll_bt_two = popupView.findViewById(R.id.ll_bt_two);
                        TextView tv_button = popupView.findViewById(R.id.tv_button);

                        // The two-button row of the layout is hidden so that only the single
                        // confirm button shows.
                        ll_bt_two.setVisibility(View.GONE);
                        tv_button.setText("确定");
                        tv_dialog_title.setText("提示");
                        tv_dialog_content.setText(content);
                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The confirm button only closes the popup; the caller gets no
                                // callback.
                                popup.dismiss();
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply();
        // The view serves only as the anchor for the window; offsets of 0,0 keep the popup exactly
        // centred.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
