/*
 * Asks the activity's comment-list presenter for a page of comments for its id, reading page
 * number and size from loadMoreHelp at each call, with a fixed last argument of "1".
 */
package com.norretra.xzap.ui.activity

internal class EssDetailCommentLoader(
    private val activity: EssDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.essDetailCommentListPresenter.getCommentList(
            activity.id,
            activity.loadMoreHelp.getPageNumber().toString(),
            activity.loadMoreHelp.getPageSize(),
            "1"
        )
    }
}
