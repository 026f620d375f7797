/*
 * After inflation, walks its view tree and gives each DetailWebView and DetailRecyclerView a
 * helper bound to this container. It never intercepts touches, so gestures reach those children
 * first. Outside code moves it through computeScrollDelta, scrollByDelta and flingWithVelocity.
 */
package com.norretra.xzap.ui.widget.detailview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 详情页外层滚动容器：里面的 DetailWebView 和 DetailRecyclerView 自己处理触摸，
 * 滚到头时通过 TouchHelper 把剩下的滑动和惯性交给本容器。
 */
public class DetailScrollView extends ScrollView {
    private static final boolean DEBUG = false;

    public DetailScrollView(Context context) {
        super(context);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void log(String msg) {
        // DEBUG is a false constant, so nothing is logged.
        if (DEBUG) {
            Log.d("DetailScrollView", msg);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachHelpers(this);
    }

    private void attachHelpers(View view) {
        // These matches are tested before the ViewGroup branch, so the walk never enters the
        // children of a web view or list.
        if (view instanceof DetailWebView) {
            ((DetailWebView) view).setTouchHelper(new WebViewTouchHelper(this, (DetailWebView) view));
        } else if (view instanceof DetailRecyclerView) {
            ((DetailRecyclerView) view).setTouchHelper(new ListViewTouchHelper(this, (DetailRecyclerView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                attachHelpers(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 子 View 先处理，由 TouchHelper 决定何时滚动外层
        return false;
    }

    /**
     * 本容器还能滚动的量（限制在 0 到最大滚动距离之间）
     */
    public int computeScrollDelta(int dy) {
        // For example, a child 3000 tall in a 1000 view gives a maximum of 2000. From scrollY
        // 1900, dy 300 returns 100; from scrollY 50, dy -80 returns -50.
        int maxScrollY = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
        return Math.max(0, Math.min(maxScrollY, getScrollY() + dy)) - getScrollY();
    }

    public void scrollByDelta(int dy) {
        scrollBy(0, dy);
    }

    public void flingWithVelocity(int velocityY) {
        fling(velocityY);
    }
}
