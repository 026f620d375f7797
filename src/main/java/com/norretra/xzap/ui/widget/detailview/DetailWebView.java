/*
 * A WebView whose touches go first through its WebViewTouchHelper, and which reports every scroll
 * change to that helper.
 */
package com.norretra.xzap.ui.widget.detailview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 详情页里的网页：滚到底部后继续上滑（含惯性）时交给外层 DetailScrollView。
 */
public class DetailWebView extends WebView {
    private WebViewTouchHelper touchHelper;

    public DetailWebView(Context context) {
        super(context);
    }

    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setTouchHelper(WebViewTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A false from the helper consumes the event without the WebView handling it. With no
        // helper, the WebView behaves normally.
        if (touchHelper != null && !touchHelper.onTouchEvent(e)) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (touchHelper != null) {
            // Passes the step, the new top and the maximum scroll. For example, content 5000 tall
            // in a 1000 view gives a maximum of 4000.
            touchHelper.recordSpeed(t - oldt, t, computeVerticalScrollRange() - getHeight());
        }
    }
}
