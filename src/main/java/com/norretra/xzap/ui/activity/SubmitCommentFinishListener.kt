/*
 * Finishes the given SubmitCommentActivity on any click, whichever view it is attached to.
 */
package com.norretra.xzap.ui.activity

import android.view.View

//关闭评价页面点击事件
class SubmitCommentFinishListener (private val activity: SubmitCommentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()

    }
}
