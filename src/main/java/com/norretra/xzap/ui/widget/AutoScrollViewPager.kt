/*
 * Wraps a ViewPager and a row of dot views in a FrameLayout. A self-reposting ticker calls
 * AutoScrollRunnable every 4000 ms while the view is attached and an adapter is set. The companion
 * functions let outside code read and change the private pager, position and page count, and they
 * also build and color the dots. startAutoScroll always clears any pending tick before posting, so
 * binding, attaching and repeated calls keep a single loop running.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.ui.base.BaseViewPagerAdapter

/**
 * 自动轮播的 ViewPager：每隔几秒翻到下一页，手指按住时暂停，底部圆点指示当前页。
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Lazy, but first read in init below, so the pager is created during construction. The
     * indicator is declared above init, so it already exists when init adds it.
     */
    private val viewPager: ViewPager by lazy(LazyViewPagerFactory(this))
    private val indicator = LinearLayout(context)
    private val scrollRunnable = AutoScrollRunnable(this)
    /**
     * Runs one scroll step and then posts itself again, so it repeats every INTERVAL until
     * removeCallbacks drops the pending post.
     */
    private val ticker = object : Runnable {
        override fun run() {
            scrollRunnable.run()
            postDelayed(this, INTERVAL)
        }
    }
    private var pageCount = 0
    private var currentPosition = 0

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        viewPager.addOnPageChangeListener(AutoScrollPageListener(this))
        viewPager.setOnTouchListener(AutoScrollTouchListener(this))
    }

    var adapter: BaseViewPagerAdapter? = null
        set(value) {
            field = value
            if (value != null) bindAdapter(value)
        }

    /**
     * 数据更新后重建指示点并从中间页开始轮播
     */
    fun bindAdapter(adapter: BaseViewPagerAdapter) {
        adapter.setOnDataUpDataListener(AutoScrollAdapterListener(this, adapter))
        startAutoScroll(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (adapter != null) startAutoScroll(this)
    }

    override fun onDetachedFromWindow() {
        // Stopped before super so that no tick stays queued for a detached view.
        stopAutoScroll(this)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 4000L

        fun getViewPager(pager: AutoScrollViewPager) = pager.viewPager

        fun getCurrentPosition(pager: AutoScrollViewPager) = pager.currentPosition

        fun setCurrentPosition(pager: AutoScrollViewPager, position: Int) {
            pager.currentPosition = position
        }

        fun getPageCount(pager: AutoScrollViewPager) = pager.pageCount

        fun setPageCount(pager: AutoScrollViewPager, count: Int) {
            pager.pageCount = count
        }

        fun initIndicator(pager: AutoScrollViewPager, count: Int) {
            pager.indicator.removeAllViews()
            // Converts 6dp to pixels. At density 3, each dot is 18 px with 9 px side margins and
            // 18 px above and below.
            val size = (6 * pager.resources.displayMetrics.density).toInt()
            for (i in 0 until count) {
                val dot = View(pager.context)
                dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                pager.indicator.addView(dot, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
            }
            if (count > 0) selectIndicator(pager, 0)
        }

        fun selectIndicator(pager: AutoScrollViewPager, index: Int) {
            for (i in 0 until pager.indicator.childCount) {
                // The cast holds for dots made by initIndicator, which gives each one a
                // GradientDrawable. An index past the last dot leaves every dot translucent.
                val dot = pager.indicator.getChildAt(i).background as GradientDrawable
                dot.setColor(if (i == index) Color.WHITE else Color.parseColor("#80FFFFFF"))
            }
        }

        fun startAutoScroll(pager: AutoScrollViewPager) {
            pager.removeCallbacks(pager.ticker)
            pager.postDelayed(pager.ticker, INTERVAL)
        }

        fun stopAutoScroll(pager: AutoScrollViewPager) {
            pager.removeCallbacks(pager.ticker)
        }
    }
}
