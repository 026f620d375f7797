/*
 * Builds five star TextViews. It colors as many stars amber as the whole-number part of the rating
 * and leaves the rest grey. A tap on star i sets the rating to i + 1 and then reports it, while
 * setStar itself never notifies.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 五星评分条：点第 n 颗星评 n 分，setStar 显示分数（可有半星时按整星显示）。
 */
class CustomRatingbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChange(rating: Float)
    }

    private var starStep = 0f
    private var onRatingChangeListener: OnRatingChangeListener? = null

    init {
        orientation = HORIZONTAL
        for (i in 0 until 5) {
            val star = TextView(context)
            star.text = "★"
            star.textSize = 18f
            star.setOnClickListener {
                // i is zero-based, so tapping the third star rates 3.
                setStar(i + 1f)
                onRatingChangeListener?.onRatingChange(starStep)
            }
            addView(star)
        }
        setStar(0f)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        onRatingChangeListener = listener
    }

    fun getStarStep() = starStep

    /**
     * setStar(3.5f) stores 3.5 but colors three stars, since toInt truncates. Values of 5 or more
     * color all five stars.
     */
    fun setStar(star: Float) {
        starStep = star
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i < star.toInt()) Color.parseColor("#FFB300") else Color.parseColor("#DDDDDD"))
        }
    }
}
