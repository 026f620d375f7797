package com.norretra.xzap.ui.activity

import android.view.View

internal class CommentPractiseWebToggleListener(val activity: CommentPractiseWebActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        with(activity) {
            // The flag is set before checkContentForRequest runs, so that call already sees it.
            isSubmitClick = true
            checkContentForRequest()
        }
    }
}
