/*
 * Closes the owning recommend-a-friend screen when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class RecommendFriendFinishListener(private val owner: RecommendFriendActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.finish()
    }
}
