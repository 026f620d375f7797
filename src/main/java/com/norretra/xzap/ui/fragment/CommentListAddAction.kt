/*
 * Turns a comment list result into reply items through the fragment's presenter and appends them
 * to its adapter, yielding null when no adapter is set.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.CourseCommentListInfo

internal class CommentListAddAction(private val fragment: CourseDetailCommentFragment, private val info: CourseCommentListInfo) : () -> Unit? {
    override fun invoke(): Unit? {
        return fragment.courseEvaluateListPresenter.buildReplyItems(info).let {
            fragment.courseCommentListRvAdapter?.addData(it)
        }
    }
}
