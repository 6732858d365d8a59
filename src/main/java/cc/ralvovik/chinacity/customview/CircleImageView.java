/*
 * Clips the image drawing to a circle centred in the view, with a radius of half the shorter side.
 */
package cc.ralvovik.chinacity.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is clipped to the largest circle that fits in the view (avatars).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path circlePath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circlePath.reset();
        // Example: a 200×100 view gives centre (100, 50) and radius 50, so the parts beyond that
        // circle are cut off.
        circlePath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        // The save/restore pair limits the clip to this view's own drawing.
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
