/*
 * Treats a row's last child as its menu and reveals it by scrolling the row left.
 * onInterceptTouchEvent takes over once a gesture is clearly horizontal, and onTouchEvent then
 * moves the row and snaps it open or closed on release. openItem holds the one open row.
 */
package com.norretra.xzap.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 列表项可左滑露出菜单（列表项最后一个子 View，排在项的右边界外）的 RecyclerView。
 */
class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchedItem: ViewGroup? = null
    private var openItem: ViewGroup? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * Rows with a single child get width 0, so they cannot slide.
     */
    private fun menuWidth(item: ViewGroup) = if (item.childCount > 1) item.getChildAt(item.childCount - 1).width else 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                touchedItem = findChildViewUnder(e.x, e.y) as? ViewGroup
                // Touching another row, or empty space, closes the row that was left open.
                if (openItem != null && openItem != touchedItem) {
                    smoothCloseMenu()
                }
            }
            // A drag starts only when the move passes the touch slop and is more horizontal than
            // vertical. Returning true sends the rest of the gesture to onTouchEvent.
            MotionEvent.ACTION_MOVE -> if (touchedItem != null && abs(e.x - downX) > touchSlop && abs(e.x - downX) > abs(e.y - downY)) {
                dragging = true
                return true
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val item = touchedItem
        if (!dragging || item == null) {
            return super.onTouchEvent(e)
        }
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX. For example, with a 200 menu and scrollX
                // 50, moving the finger 30 left gives 80, clamped to 0..200.
                item.scrollTo((item.scrollX + lastX - e.x).toInt().coerceIn(0, menuWidth(item)), 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // 滑过菜单一半就展开，否则收回
                val open = item.scrollX > menuWidth(item) / 2
                // With a 200 menu, scrollX 120 opens the row and scrollX 90 closes it.
                ObjectAnimator.ofInt(item, "scrollX", if (open) menuWidth(item) else 0).start()
                openItem = if (open) item else null
            }
        }
        return true
    }

    fun smoothCloseMenu() {
        openItem?.let { ObjectAnimator.ofInt(it, "scrollX", 0).start() }
        openItem = null
    }
}
