/*
 * Collects seven presenter and view pairs for practice work: commenting, saving practice details,
 * loading review history and the user's own practice, fetching practice to review, submitting an
 * evaluation and loading an overview. Each presenter is typed by its view and hands results back
 * through that view's show methods. Some views add empty, failure or loading callbacks beyond the
 * single success method.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetReviewPractice
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.bean.PracticeReviewInfo
import com.norretra.xzap.bean.PractiseSaveDataInfo
import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.bean.ReviewHistoryListInfo
import com.norretra.xzap.bean.SubmitPractiseSuccInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface PractiseContract {
    interface CommentPractisePresenter : IBasePresenter<CommentPractiseView>{
        fun commentPractise(content: String?)
    }

    interface CommentPractiseView : IBaseView{
        fun showCommentSuccess(review: GetReviewPractice)
    }

    interface SavePracticePresenter : IBasePresenter<SavePracticeView>{
        /**
         * Every argument is nullable, so the id, contact and identity fields may arrive unset.
         */
        fun savePractise(id: String?, title: String?, name: String?, telephone: String?, idcard: String?, address: String?)
    }

    interface SavePracticeView : IBaseView{
        fun showSaveSuccess(info: PractiseSuccInfo)
    }

    interface PracticeHistoryPresenter : IBasePresenter<PracticeHistoryView>{
        fun getPracticeHistory(type: Int?, courseid: String?)
    }

    interface PracticeHistoryView : IBaseView{
        fun showReviewHistory(list: List<ReviewHistoryListInfo>)
    }

    interface MyPracticePresenter : IBasePresenter<MyPracticeView>{
        /**
         * Takes the same type and courseid pair as getPracticeHistory, but its view also has an
         * empty state.
         */
        fun getMyPractice(type: Int?, courseid: String?)
    }

    interface MyPracticeView : IBaseView{
        fun showMinePractise(list: List<MinePractiseInfo>)
        fun showEmpty()
    }

    interface GetOnePracticePresenter : IBasePresenter<GetOnePracticeView>{
        fun getReviewPractice()
    }

    interface GetOnePracticeView : IBaseView{
        fun showReviewPractise(list: List<PracticeReviewInfo>)
    }

    interface CommitEvaluatePresenter : IBasePresenter<CommitEvaluateView>{
        fun commitEvaluate(courseid: String?, kid: String?, starts: String?, comment: String?)
    }

    interface CommitEvaluateView : IBaseView{
        /**
         * The success payload is nullable, so implementations must handle a missing
         * SubmitPractiseSuccInfo.
         */
        fun showCommitSuccess(it: SubmitPractiseSuccInfo?)
        /**
         * Failure has its own callback here, unlike most views in this contract, which only
         * declare success.
         */
        fun showCommitFailure()
        fun showLoading2()
        fun hideLoading3()
    }

    interface PracticeOverviewPresenter : IBasePresenter<PracticeOverviewView>{
        fun getPracticeOverview(id: String?)
    }

    interface PracticeOverviewView : IBaseView{
        /**
         * overview may be null, so the view must cope with a missing PractiseSaveDataInfo.
         */
        fun showOverview(overview: PractiseSaveDataInfo?)
    }
}
