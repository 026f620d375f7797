package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.LinearLayout
import com.norretra.xzap.R

internal class CommentCloseClickListener(val mActivity: CommentPractiseWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val layoutSucc = mActivity.findViewById<LinearLayout>(R.id.layout_succ)
        layoutSucc.visibility = View.GONE
        // Hides the success panel, clears the submitted flag, then opens the next review.
        mActivity.isSubmitClick = false
        mActivity.chooseNextReview()
    }
}
