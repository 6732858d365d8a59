// Stand-in for NumberPickerView 1.x: cn.carbswang.android.numberpickerview.library.NumberPickerView,
// a wheel that shows a list of values around the selected one; dragging it up or down moves the
// selection by one row per row height and reports the scroll state to its OnScrollListener.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    private static final int SHOWN_COUNT = 3;

    private String[] displayedValues = new String[0];
    private int value;
    private OnScrollListener onScrollListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downValue;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        setMinimumHeight((int) (SHOWN_COUNT * 40 * getResources().getDisplayMetrics().density));
    }

    public void refreshByNewDisplayedValues(String[] newDisplayedValues) {
        displayedValues = newDisplayedValues;
        setValue(Math.min(value, getMaxValue()));
    }

    private int getMinValue() {
        return 0;
    }

    private int getMaxValue() {
        return Math.max(0, displayedValues.length - 1);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(getMinValue(), Math.min(getMaxValue(), value));
        invalidate();
    }

    public String getContentByCurrValue() {
        return displayedValues.length == 0 ? null : displayedValues[value];
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    private float rowHeight() {
        return Math.max(1, getHeight()) / (float) SHOWN_COUNT;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downValue = value;
                // Only TOUCH_SCROLL and then IDLE are ever reported here, since this stub has no
                // fling, unlike the library, whose listener also gets SCROLL_STATE_FLING while the
                // wheel coasts after release.
                notifyScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The selection jumps a whole row at a time as the finger moves, and release
                // leaves it where it is, where the library scrolls the wheel smoothly and then
                // settles on the nearest value.
                setValue(downValue - Math.round((event.getY() - downY) / rowHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                notifyScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                return true;
            default:
                return false;
        }
    }

    private void notifyScrollState(int state) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChange(this, state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int i = 0; i < SHOWN_COUNT; i++) {
            int index = value - SHOWN_COUNT / 2 + i;
            if (index < 0 || index >= displayedValues.length) {
                continue;
            }
            paint.setColor(index == value ? Color.BLACK : Color.GRAY);
            float baseline = row * i + row / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(displayedValues[index], getWidth() / 2f, baseline, paint);
        }
    }
}
