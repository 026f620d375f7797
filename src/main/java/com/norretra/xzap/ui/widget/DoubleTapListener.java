/*
 * Gesture callback that reports a double tap to the StickTextView's doubleTouchListener, passing
 * the view and its text field. When no listener is set, the tap is only passed to the superclass.
 */
package com.norretra.xzap.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final StickTextView view;

    DoubleTapListener(StickTextView stickTextView) {
        this.view = stickTextView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.doubleTouchListener != null) {
            view.doubleTouchListener.onDoubleTouch(view, view.text);
        }
        return super.onDoubleTap(e);
    }
}
