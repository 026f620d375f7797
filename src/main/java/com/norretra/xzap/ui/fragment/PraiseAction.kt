/*
 * Sends a praise for an id and parent id through the fragment's presenter, always with type "5".
 */
package com.norretra.xzap.ui.fragment

internal class PraiseAction(private val fragment: CourseDetailCommentFragment) : (String?, String?) -> Unit {
    fun savePraise4(id: String?, pId: String?) {
        fragment.savePraisePresenter.savePraise("5", id, pId)
    }

    override fun invoke(p1: String?, p2: String?) {
        savePraise4(p1, p2)
    }
}
