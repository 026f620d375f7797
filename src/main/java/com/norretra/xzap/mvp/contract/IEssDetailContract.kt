/*
 * Groups three view and presenter pairs for one item keyed by essId: committing a comment, listing
 * comments and fetching a status. Each presenter interface names its matching view as the type
 * argument of IBasePresenter, so each presenter is tied to one view type.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.EssCommentInfo
import com.norretra.xzap.bean.GetStatusInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IEssDetailContract{

    interface CommitCommentView: IBaseView {
        fun onCommitEnd()
        /**
         * The commit view has separate start, success and end callbacks. The response passed on
         * success is untyped.
         */
        fun onCommitSuccess(response: Any?)
        fun onCommitStart()
    }

    interface CommitCommentPresenter: IBasePresenter<CommitCommentView> {
        /**
         * parentId may be null, like essId and comment.
         */
        fun commitComment(essId: String?,comment: String?,parentId: String?)
    }

    interface CommentListView: IBaseView {
        fun showComments(commentData: EssCommentInfo)
        /**
         * The empty case has its own callback, so the view does not get an empty EssCommentInfo
         * through showComments for it.
         */
        fun showEmptyComments()
    }

    interface CommentListPresenter: IBasePresenter<CommentListView> {
        /**
         * The paging values and userId are all nullable Strings, not numbers.
         */
        fun getCommentList(essId: String?, page: String?,
                           pageSize: String?, userId: String?)

        /**
         * Turns one EssCommentInfo into a flat list of MultiItemEntity rows for a multi-type
         * adapter, with userId passed along with the data.
         */
        fun buildCommentItems(commentData: EssCommentInfo, userId: String?): List<MultiItemEntity>
    }

    interface GetStatusView: IBaseView {
        fun showStatus(result : GetStatusInfo)
    }

    interface GetStatusPresenter: IBasePresenter<GetStatusView> {
        fun getStatus(essId: String?)
    }
}
