package com.norretra.xzap.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import com.norretra.xzap.R

/**
 * 吸顶布局：顶部视图（播放器）、导航栏和内容页竖排。内容列表上滑时先把顶部视图滑出去，
 * 直到导航栏吸在顶部；列表回到顶部后再下滑把顶部视图拉回来。播放时可关掉滑动（setNavEnable）。
 */
class StickyNestedScrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnStickyChangeListen {
        fun toTop()

        fun toDop()

        fun toHalfTop()
    }

    /**
     * 导航栏是否已吸顶
     */
    val layoutIsSticky = MutableLiveData<Boolean>()
    private var stickyChangeListener: OnStickyChangeListen? = null
    private var navEnable = true
    private var topView: View? = null
    private var navView: View? = null
    private var contentView: View? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        orientation = VERTICAL
        // Observers added with observeForever stay attached for the view's lifetime. Each lambda
        // passed to setOnStickyChangeListener adds one more.
        layoutIsSticky.observeForever { sticky ->
            val listener = stickyChangeListener ?: return@observeForever
            when {
                sticky -> listener.toDop()
                scrollY == 0 -> listener.toTop()
                else -> listener.toHalfTop()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        topView = findViewById(R.id.sticky_top_view)
        navView = findViewById(R.id.sticky_nav_view)
        contentView = findViewById(R.id.sticky_viewpager)
    }

    private fun topHeight() = topView?.measuredHeight ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = contentView ?: return
        // 内容页占满导航栏以下的高度，整体比自己高出顶部视图的高度
        content.layoutParams.height = measuredHeight - (navView?.measuredHeight ?: 0)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight + topHeight(), MeasureSpec.EXACTLY))
    }

    fun setOnStickyChangeListener(listener: OnStickyChangeListen) {
        stickyChangeListener = listener
    }

    fun setOnStickyChangeListener(listener: (Boolean) -> Unit) {
        layoutIsSticky.observeForever { listener(it) }
    }

    fun setNavEnable(enable: Boolean) {
        navEnable = enable
    }

    fun scrollToTop() {
        scrollTo(0, 0)
    }

    /**
     * Being within touch slop of fully scrolled counts as stuck: with top 400 and slop 16, this is
     * true from scrollY 384.
     */
    fun checkIfViewsNeedSticking() = topHeight() > 0 && scrollY >= topHeight() - touchSlop

    fun stickyViews() {
        scrollTo(0, topHeight())
    }

    override fun scrollTo(x: Int, y: Int) {
        // scrollBy also ends up here, so the layout never scrolls outside 0..top height.
        super.scrollTo(x, y.coerceIn(0, topHeight()))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        post(StickyCheckRunnable(this))
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Refuses nested scrolls while disabled, and any that are not vertical.
        return navEnable && nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val hideTop = dy > 0 && scrollY < topHeight()
        // The top view is revealed only once the content itself can scroll no further up.
        val showTop = dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)
        if (hideTop || showTop) {
            val oldScrollY = scrollY
            scrollBy(0, dy)
            // Reports only what the clamp allowed: from scrollY 380 of 400, dy 50 consumes 20 and
            // leaves 30 to the content.
            consumed[1] = scrollY - oldScrollY
        }
    }
}
