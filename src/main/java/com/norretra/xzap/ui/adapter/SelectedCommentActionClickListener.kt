/*
 * Forwards a click on a selected comment's action to the adapter's comment callback with that
 * comment's id.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.CourseCommentListInfo

class SelectedCommentActionClickListener(private val adapter: CourseCommentListRvAdapter, private val item: CourseCommentListInfo.Selected) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onCommentBtnClickListener(item.id)
    }
}
