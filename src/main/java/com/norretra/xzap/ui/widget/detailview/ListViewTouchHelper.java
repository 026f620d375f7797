/*
 * Lets a vertical list nested in an outer scroll view pass its drag to that outer view. The list's
 * touch events go through onTouchEvent. DOWN records the finger's screen Y. Each MOVE turns the
 * change into a delta through the outer view's computeScrollDelta. When the list is at its top
 * edge, or the outer view can still scroll back toward its top, that delta scrolls the outer view
 * instead and the method returns false. UP then flings the outer view with the tracked velocity,
 * but only if this gesture moved it.
 */
package com.norretra.xzap.ui.widget.detailview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ListViewTouchHelper {
    private DetailScrollView scrollView;
    private DetailRecyclerView recyclerView;

    private int maxFlingVelocity;
    /**
     * Last finger position in screen coordinates. Raw Y is used because scrolling the outer view
     * moves the list on screen, which would shift view-relative Y between events.
     */
    private float lastY;
    /**
     * Set once any move of the current gesture went to the outer view. ACTION_UP reads it to
     * decide whether to fling and then clears it.
     */
    private boolean scrolled = false;

    /**
     * Obtained lazily on the first event of a gesture and recycled on UP, so each gesture starts
     * with an empty history.
     */
    private VelocityTracker velocityTracker;

    public ListViewTouchHelper(DetailScrollView scrollView, DetailRecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        initMaxFlingVelocity(scrollView.getContext());
    }

    private void initMaxFlingVelocity(Context context) {
        maxFlingVelocity =
            ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }


    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                DetailScrollView.log("ListViewTouchHelper.onTouchEvent.ACTION_MOVE" +
                        ".......mLastY=" + lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getRawY();
                // A finger moving down gives a positive dy, so the outer view is asked for -dy.
                // For example, a 12 px downward drag requests -12.
                float dy = nowY - lastY;
                int consumedY =
                        scrollView.computeScrollDelta((int) -dy);
                lastY = nowY;
                DetailScrollView.log("ListViewTouchHelper.onTouchEvent.ACTION_MOVE," +
                        "......." +
                        "dy=" + consumedY +
                        "\n,deltaY=" + dy +
                        "\n,nowY=" + nowY +
                        "\n,mLastY=" + lastY +
                        "\n,ListView.canScrollVertically=" + canRecyclerViewScroll(-1) +
                        "\n,mScrollView.canScrollVertically=" + scrollView.canScrollVertically(-1) +
                        "\n,mScrollView.getScrollY=" + scrollView.getScrollY());
                // 列表已到顶部或外层仍可上滑时，把滑动交给外层 ScrollView
                if ((!canRecyclerViewScroll(-1) && consumedY < 0) ||
                        (scrollView.canScrollVertically(-1) && consumedY > 0)) {
                    scrollView.scrollByDelta(consumedY);
                    scrolled = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP: {
                if (!canRecyclerViewScroll(-1) && scrolled) {
                    // Velocity is in pixels per second, capped at the system maximum fling speed.
                    // It is negated for the same reason moves pass -dy: a downward swipe has
                    // positive velocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float yVelocity = velocityTracker.getYVelocity(0);
                    scrollView.flingWithVelocity(-(int) yVelocity);
                }
                lastY = 0;
                scrolled = false;
                resetVelocityTracker();
            }
            break;
        }
        return true;
    }

    private boolean canRecyclerViewScroll(int direction) {
        return recyclerView.canScrollVertically(direction);
    }

    private void resetVelocityTracker() {
        if (velocityTracker == null) return;
        velocityTracker.recycle();
        velocityTracker = null;
    }
}
