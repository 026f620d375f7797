// Stand-in for FancyShowCaseView (not served): a dimmed guide overlay with a see-through focus, shown once per id, closed by a touch.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FancyShowCaseView extends FrameLayout {
    private final Builder b;
    private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);

    FancyShowCaseView(Builder builder) {
        super(builder.activity);
        b = builder;
        setWillNotDraw(false);
        // The dim colour is fixed here, with no builder option to change it, unlike the library's
        // Builder, which can set a background colour.
        dim.setColor(Color.argb(0xBB, 0, 0, 0));
        if (b.layoutId != 0) {
            View custom = LayoutInflater.from(b.activity).inflate(b.layoutId, this, true);
            if (b.inflateListener != null) b.inflateListener.onViewInflated(custom);
        }
        if (b.closeOnTouch) setOnClickListener(v -> dismiss());
        setClickable(true);
    }

    private SharedPreferences prefs() {
        return b.activity.getSharedPreferences("FancyShowCaseView", Context.MODE_PRIVATE);
    }

    /** show: a show-once id that was shown before only reports b (skipped). */
    public void d() {
        if (b.showOnceId != null && prefs().getBoolean(b.showOnceId, false)) {
            if (b.dismissListener != null) b.dismissListener.b(b.showOnceId);
            return;
        }
        if (b.showOnceId != null) prefs().edit().putBoolean(b.showOnceId, true).apply();
        ((ViewGroup) b.activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (b.dismissListener != null) b.dismissListener.a(b.showOnceId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (b.focusView != null) {
            int[] at = new int[2], self = new int[2];
            b.focusView.getLocationInWindow(at);
            getLocationInWindow(self);
            RectF rect = new RectF(at[0] - self[0], at[1] - self[1],
                    at[0] - self[0] + b.focusView.getWidth(), at[1] - self[1] + b.focusView.getHeight());
            if (b.circle) {
                path.addCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, Path.Direction.CW);
            } else {
                path.addRoundRect(rect, b.radius, b.radius, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, dim);
    }

    public interface OnViewInflateListener {
        void onViewInflated(View view);
    }

    public static class Builder {
        final Activity activity;
        int layoutId;
        OnViewInflateListener inflateListener;
        boolean closeOnTouch;
        boolean circle = true;
        int radius;
        View focusView;
        String showOnceId;
        d_2 dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder customView(int layoutId, OnViewInflateListener listener) {
            this.layoutId = layoutId;
            this.inflateListener = listener;
            return this;
        }

        /** customView */
        public Builder a(int layoutId, OnViewInflateListener listener) {
            return customView(layoutId, listener);
        }

        /** closeOnTouch */
        public Builder c(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        /** roundRectRadius */
        public Builder b(int radius) {
            this.radius = radius;
            return this;
        }

        /** focusOn */
        public Builder a(View view) {
            focusView = view;
            return this;
        }

        /** showOnce */
        public Builder a(String id) {
            showOnceId = id;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            circle = shape == FocusShape.CIRCLE;
            return this;
        }

        /** focusShape */
        public Builder a(r shape) {
            circle = shape == r.CIRCLE;
            return this;
        }

        /** dismissListener */
        public Builder a(d_2 listener) {
            dismissListener = listener;
            return this;
        }

        /** build */
        public FancyShowCaseView a() {
            return new FancyShowCaseView(this);
        }
    }
}
