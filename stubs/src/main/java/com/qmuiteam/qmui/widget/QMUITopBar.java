// Stand-in for QMUI 1.x: com.qmuiteam.qmui.widget.QMUITopBar, a title bar with a centred title and
// image or text buttons added from the left and from the right edge.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBar extends RelativeLayout {

    private TextView titleView;
    private int leftLastId = 0;
    private int rightLastId = 0;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores attrs and the QMUI theme. The library takes the bar's height, background, separator
     * and title style from its topbar attributes, while this stub sets only a 56dp minimum height,
     * and setTitle gives a fixed 17sp single-line title.
     */
    public QMUITopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 56));
    }

    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(titleView, lp);
        }
        titleView.setText(title);
        return titleView;
    }

    public ImageButton addLeftImageButton(int drawableResId, int viewId) {
        ImageButton button = newImageButton(drawableResId, viewId);
        addLeftView(button);
        return button;
    }

    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        ImageButton button = newImageButton(drawableResId, viewId);
        addRightView(button);
        return button;
    }

    public Button addLeftTextButton(String text, int viewId) {
        Button button = newTextButton(text, viewId);
        addLeftView(button);
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = newTextButton(text, viewId);
        addRightView(button);
        return button;
    }

    private ImageButton newImageButton(int drawableResId, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setBackgroundColor(0);
        button.setImageResource(drawableResId);
        return button;
    }

    private Button newTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setBackgroundColor(0);
        button.setText(text);
        return button;
    }

    private void addLeftView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (leftLastId == 0) {
            lp.addRule(ALIGN_PARENT_LEFT);
        } else {
            lp.addRule(RIGHT_OF, leftLastId);
        }
        leftLastId = view.getId();
        addView(view, lp);
    }

    private void addRightView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (rightLastId == 0) {
            lp.addRule(ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(LEFT_OF, rightLastId);
        }
        rightLastId = view.getId();
        addView(view, lp);
    }
}
