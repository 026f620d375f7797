/*
 * Marks the rating as set, stores the stars as a whole-number string (4.5 becomes "4"), then asks
 * the activity to recheck its submit button.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.widget.CustomRatingbar

/**
 * 星标评分监听器
 */
class RatingChangeListener(
    private val activity: SubmitCommentActivity
) : CustomRatingbar.OnRatingChangeListener {
    override fun onRatingChange(rating: Float) {
        activity.ratingEnable = true
        activity.score = rating.toInt().toString()
        activity.changeSubmitButtonStatus()
    }
}
