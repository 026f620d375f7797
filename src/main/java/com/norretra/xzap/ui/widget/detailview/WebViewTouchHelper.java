/*
 * Hands a web view's drag to the outer scroll view once the page reaches its bottom. It mirrors
 * the list helper, checking downward scroll ability instead of upward. onTouchEvent sends MOVE
 * deltas to the outer view when the web view cannot scroll further down, or when the outer view
 * can still scroll down and the delta is negative. UP flings the outer view if this gesture moved
 * it. recordSpeed works separately: it keeps a short history of scroll steps with timestamps and,
 * when a step would reach scrollRange, turns the averaged speed into an outer fling.
 */
package com.norretra.xzap.ui.widget.detailview;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.LinkedList;

public class WebViewTouchHelper {
    private DetailScrollView scrollView;
    private DetailWebView webView;
    private VelocityTracker velocityTracker;
    private float maxFlingVelocity;
    private float lastY;
    private boolean scrolled = false;
    private LinkedList<SpeedItem> speedItems;

    public WebViewTouchHelper(DetailScrollView scrollView, DetailWebView webView) {
        this.scrollView = scrollView;
        this.webView = webView;
        initMaxFlingVelocity(scrollView.getContext());
    }

    private void initMaxFlingVelocity(Context context) {
        speedItems = new LinkedList<>();
        maxFlingVelocity =
                ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    /**
     * One recorded scroll step: its delta in pixels and the uptime in milliseconds when it was
     * recorded.
     */
    private class SpeedItem {
        int deltaY;
        long time;

        public SpeedItem(int deltaY, long time) {
            this.deltaY = deltaY;
            this.time = time;
        }

        @Override
        public String toString() {
            return "SpeedItem{" +
                    "deltaY=" + deltaY +
                    ", time=" + time +
                    '}';
        }
    }

    // 记录最近的滚动量，滚到底部时按平均速度让外层 ScrollView 继续惯性滑动
    public void recordSpeed(int velocityY, int getScrollY, int scrollRange) {
        // Caps the history at ten steps by dropping the oldest before adding, so the average
        // covers only the latest motion.
        if (speedItems.size() >= 10) {
            speedItems.removeFirst();
        }
        // A step that stays short of scrollRange is only recorded. A step that would reach or pass
        // it triggers the fling from the history and is not itself stored.
        if (getScrollY + velocityY < scrollRange) {
            SpeedItem item = new SpeedItem(velocityY,
                    SystemClock.uptimeMillis());
            speedItems.add(item);
        } else {
            if (!speedItems.isEmpty()) {
                int totalDeltaY = 0;
                for (SpeedItem item : speedItems) {
                    totalDeltaY += item.deltaY;
                }
                // Span from the first to the last recorded step. After this the history is
                // cleared, so the next approach toward the end starts fresh.
                int time = (int) (speedItems.getLast().time - speedItems.getFirst().time);
                speedItems.clear();
                if (time > 0 && totalDeltaY != 0) {
                    // Example: steps summing 300 px over 50 ms give 300 * 1000 / 50 = 6000 px/s.
                    // The long multiply keeps large sums from overflowing int. A single recorded
                    // step gives time 0, so no fling happens.
                    int speed = (int) (totalDeltaY * 1000L / time);
                    scrollView.flingWithVelocity(speed);
                }

            }

        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        DetailScrollView.log("WebViewTouchHelper...onTouchEvent.ev=" + ev.getAction());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getRawY();
                // A finger moving up gives a negative dy, so -dy asks the outer view for a
                // positive delta, toward its bottom.
                float dy = nowY - lastY;
                int consumedY =
                        scrollView.computeScrollDelta((int) -dy);
                lastY = nowY;
                DetailScrollView.log("WebViewTouchHelper.onTouchEvent.ACTION_MOVE," +
                        "......." +
                        "dy=" + consumedY +
                        "\n,deltaY=" + dy +
                        "\n,WebView.canScrollVertically=" + canWebViewScroll(1) +
                        "\n,mScrollView.canScrollVertically=" + scrollView.canScrollVertically(1) +
                        "\n,mScrollView.getScrollY=" + scrollView.getScrollY());
                // WebView 已到底部或外层仍可下滑时，把滑动交给外层 ScrollView
                if ((!canWebViewScroll(1) && consumedY > 0) ||
                        (scrollView.canScrollVertically(1) && consumedY < 0)) {
                    scrollView.scrollByDelta(consumedY);
                    scrolled = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Flings only when the web view is at its bottom edge and this gesture moved the
                // outer view. The velocity is negated to match the -dy sign used for moves.
                if (!canWebViewScroll(1) && scrolled) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float yVelocity = velocityTracker.getYVelocity(0);

                    scrollView.flingWithVelocity(-(int) yVelocity);
                }
                lastY = 0;
                scrolled = false;
                resetVelocityTracker();
                break;
        }

        return true;
    }

    /**
     * A missing web view counts as unable to scroll, so any positive move delta then goes to the
     * outer view.
     */
    private boolean canWebViewScroll(int direction) {
        if (webView != null)
            return webView.canScrollVertically(direction);
        return false;
    }

    private void resetVelocityTracker() {
        if (velocityTracker == null) return;
        velocityTracker.recycle();
        velocityTracker = null;
    }

}
