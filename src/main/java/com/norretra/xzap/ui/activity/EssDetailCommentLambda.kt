/*
 * Function object that posts each string it receives as a comment, with the activity id and "1",
 * through essDetailCommitCommentPresenter.
 */
package com.norretra.xzap.ui.activity

internal class EssDetailCommentLambda(private val outer: EssDetailClickListener) : (String) -> Unit {
    override fun invoke(p1: String) {
        sendComment(p1)
    }

    private fun sendComment(it: String) {
        outer.activity.essDetailCommitCommentPresenter.commitComment(outer.activity.id, it, "1")
    }
}
