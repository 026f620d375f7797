/*
 * Opens the comment reply screen for a comment id, passing the fragment's course id and fixed type
 * "1"; the fragment must be attached to an activity.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.ui.activity.CommentReplyActivity

internal class CommentReplyCallback(private val fragment: CourseDetailCommentFragment) : (String?) -> Unit {
    fun openCommentReply(id: String?) {
        CommentReplyActivity.start(fragment.activity!!, fragment, fragment.courseId, "1", id, null)
    }

    override fun invoke(p1: String?) {
        openCommentReply(p1)
    }
}
