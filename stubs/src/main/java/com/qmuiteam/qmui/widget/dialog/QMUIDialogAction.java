// Stand-in for QMUI 1.x: com.qmuiteam.qmui.widget.dialog.QMUIDialogAction, one button of a
// QMUIDialog and the listener it calls with the dialog and its index.
package com.qmuiteam.qmui.widget.dialog;

import android.view.View;
import android.widget.Button;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final CharSequence text;
    private final ActionListener listener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }

    Button buildActionView(final QMUIDialog dialog, final int index) {
        Button button = new Button(dialog.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, index);
                }
            }
        });
        return button;
    }
}
