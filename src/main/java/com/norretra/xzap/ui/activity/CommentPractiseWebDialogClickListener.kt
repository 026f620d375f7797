package com.norretra.xzap.ui.activity

import android.view.View

internal class CommentPractiseWebDialogClickListener(val activity: CommentPractiseWebActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) {
            // Once url is set, clicks do nothing; otherwise advance, then clear.
            if (url != null) return
            chooseNextReview()
            clearScoreAndContent()
        }
    }
}
