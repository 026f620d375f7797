/*
 * Draws a ring in two passes: a full track circle, then an arc running clockwise from the top
 * whose sweep is progress out of 30. setProgress clamps the value, requests a redraw from any
 * thread through postInvalidate, and fires the finish listener when the value reaches 30.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条（自测倒计时）：进度到 max 时回调 OnFinishListener。setProgress 可在子线程调用。
 */
public class RingProgressBar extends View {

    public interface OnFinishListener {
        void onFinished();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The ring length is fixed at 30; progress 15 gives 360 * 15 / 30 = 180 degrees, half the
     * ring.
     */
    private final int max = 30;
    private int progress;
    private OnFinishListener onProgressListener;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnProgressListener(OnFinishListener listener) {
        onProgressListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        this.progress = Math.min(progress, max);
        postInvalidate();
        // The listener runs on the caller's thread. It fires on every call that leaves progress at
        // 30, not only the first.
        if (this.progress == max && onProgressListener != null) {
            onProgressListener.onFinished();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles its path, so insetting by half the stroke width keeps the whole
        // ring inside the view.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#D7AB6F"));
        // A start angle of -90 puts the start of the arc at twelve o'clock.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
