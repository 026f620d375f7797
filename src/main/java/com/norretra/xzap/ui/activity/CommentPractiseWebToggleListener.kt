package com.norretra.xzap.ui.activity

import android.view.View

internal class CommentPractiseWebToggleListener(val activity: CommentPractiseWebActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            // The flag is set before triggerSubmitComment runs, so that call already sees it.
            isSubmitClicked = true
            triggerSubmitComment()
        }
    }
}
