// Stand-in for QMUI 1.x: com.qmuiteam.qmui.widget.dialog.QMUITipDialog, a small dialog with an
// optional loading spinner above a tip word, made by its Builder.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            // Only ICON_TYPE_LOADING adds a view here, so any other type, including the library's
            // success, fail and info icon types, shows no icon.
            if (iconType == ICON_TYPE_LOADING) {
                content.addView(new ProgressBar(context));
            }
            if (tipWord != null && tipWord.length() > 0) {
                TextView tip = new TextView(context);
                tip.setGravity(Gravity.CENTER);
                tip.setText(tipWord);
                content.addView(tip);
            }
            dialog.setContentView(content);
            return dialog;
        }
    }
}
