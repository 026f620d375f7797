/*
 * Opens the reply screen for the given comment id within the activity's course.
 */
package com.norretra.xzap.ui.activity

internal class CommentReplyLambda(val activity: CourseEvaluateListActivity) : Function1<String?, Unit> {
    override fun invoke(id: String?) {
        CommentReplyActivity.start(activity, null, activity.courseId, "1", id, null)
    }
}
