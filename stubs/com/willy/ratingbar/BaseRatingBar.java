// Stand-in for the SimpleRatingBar library (com.willy.ratingbar), which no registry here
// serves: a row of five clickable stars; tapping star n fills stars 1..n and reports n.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;

    private OnRatingChangeListener listener;
    private float rating = 0f;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only LinearLayout, so the library's own rating attributes, such as star
     * count or step size, have no effect here, and the bar always has five stars.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (int i = 1; i <= STARS; i++) {
            final int value = i;
            StarView star = new StarView(context);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are the only way the rating changes here, and always by whole stars,
                    // whereas the library also takes drags and fractional steps.
                    changeRating(value);
                }
            });
            addView(star, new LinearLayout.LayoutParams(size, size));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void changeRating(float newRating) {
        rating = newRating;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof StarView) {
                ((StarView) child).setFilled(i < rating);
            }
        }
        if (listener != null) {
            listener.onRatingChange(this, rating, true);
        }
    }

    /** A five-pointed star, filled gold when on and outlined grey when off. */
    private static class StarView extends View {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private boolean filled;

        StarView(Context context) {
            super(context);
            fill.setColor(Color.rgb(255, 193, 7));
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            outline.setColor(Color.GRAY);
            setClickable(true);
        }

        void setFilled(boolean filled) {
            this.filled = filled;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float outer = Math.min(getWidth(), getHeight()) / 2f - outline.getStrokeWidth();
            if (outer <= 0) {
                return;
            }
            float inner = outer * 0.4f;
            path.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.toRadians(-90 + i * 36);
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            if (filled) {
                canvas.drawPath(path, fill);
            } else {
                canvas.drawPath(path, outline);
            }
        }
    }
}
