/*
 * Callback that reloads the review history through the activity's request method.
 */
package com.norretra.xzap.ui.activity

class ReviewRefresher(private val activity: ReviewHistoryActivity) : ()->Unit {
    override fun invoke() {
        refreshReviews()
    }

    private fun refreshReviews() {
        activity.request()
    }
}
