// Stand-in for QMUI 1.x: com.qmuiteam.qmui.widget.dialog.QMUIDialog with its
// MessageDialogBuilder: a title, a message and a row of actions, shown in the given theme.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {

        private final Context context;
        private String title;
        private CharSequence message;
        private final List<QMUIDialogAction> actions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            actions.add(new QMUIDialogAction(text, listener));
            return this;
        }

        /**
         * Content is built from plain TextViews and Buttons with a fixed padding and a 17sp title,
         * and style is used only as the dialog theme, whereas the library lays the title, message
         * and actions out in its own styled dialog views.
         */
        public QMUIDialog create(int style) {
            QMUIDialog dialog = new QMUIDialog(context, style);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding / 2);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(17);
                content.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setPadding(0, padding / 2, 0, padding / 2);
                content.addView(messageView);
            }
            LinearLayout actionRow = new LinearLayout(context);
            actionRow.setGravity(Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                actionRow.addView(actions.get(i).buildActionView(dialog, i));
            }
            content.addView(actionRow);
            dialog.setContentView(content);
            return dialog;
        }
    }
}
