// Stand-in for SuperLikeLayout: com.sum.slike.SuperLikeLayout, an overlay that, on launch(x, y),
// throws a burst of the provider's bitmaps up from that point and lets them fall and fade.
package com.sum.slike;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SuperLikeLayout extends View {

    private static final int BURST_SIZE = 6;
    private static final long DURATION = 800;

    private BitmapProvider.Provider provider;
    private final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private static class Particle {
        Bitmap bitmap;
        float x;
        float y;
        float vx;
        float vy;
        float progress;
    }

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y) {
        if (provider == null) {
            return;
        }
        float speed = 600 * getResources().getDisplayMetrics().density;
        final List<Particle> burst = new ArrayList<>();
        for (int i = 0; i < BURST_SIZE; i++) {
            Particle p = new Particle();
            p.bitmap = provider.getRandomBitmap();
            p.x = x;
            p.y = y;
            double angle = Math.PI / 6 + random.nextDouble() * Math.PI * 2 / 3;
            p.vx = (float) (Math.cos(angle) * speed);
            p.vy = (float) (-Math.sin(angle) * speed);
            burst.add(p);
        }
        particles.addAll(burst);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                for (Particle p : burst) {
                    p.progress = progress;
                }
                if (progress >= 1f) {
                    particles.removeAll(burst);
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gravity = 1500 * getResources().getDisplayMetrics().density;
        for (Particle p : particles) {
            if (p.bitmap == null) {
                continue;
            }
            float t = p.progress * DURATION / 1000f;
            float left = p.x + p.vx * t - p.bitmap.getWidth() / 2f;
            float top = p.y + p.vy * t + gravity * t * t / 2 - p.bitmap.getHeight() / 2f;
            paint.setAlpha((int) (255 * (1 - p.progress)));
            canvas.drawBitmap(p.bitmap, left, top, paint);
        }
    }
}
