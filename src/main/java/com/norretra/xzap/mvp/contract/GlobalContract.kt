/*
 * Groups several independent presenter and view pairs in one interface: Aliyun security info,
 * orders paid with score, email sending, and two presenters (collect-or-cancel and praise) typed
 * against the plain IBaseView with no view of their own. ConsumeScoreView has a loading callback,
 * success and error callbacks and a finished callback, so an implementation can show progress
 * around the request and clear it afterwards.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.CreatOrderByScoreInfo
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface GlobalContract {

    interface OSSPresenter : IBasePresenter<OSSView> {
        fun loadOssInfo()
    }

    interface OSSView : IBaseView {
        fun showOssSecurityInfo(data: getAliYunSecuityInfo)
    }

    interface ConsumeScorePresenter : IBasePresenter<ConsumeScoreView> {
        fun consumeScore(memberID:String?, courseID:String?)
    }

    interface ConsumeScoreView : IBaseView {
        fun showConsumeScoreLoading()
        fun showConsumeScoreSuccess(data: CreatOrderByScoreInfo?)
        /**
         * Success accepts null data, but error requires a non-null CreatOrderByScoreInfo.
         */
        fun showConsumeScoreError(data: CreatOrderByScoreInfo)
        fun onConsumeScoreFinished()
    }

    interface SendEmailPresenter : IBasePresenter<SendEmailView> {
        fun sendEmail(email:String?, memberID:String?)
    }

    interface SendEmailView : IBaseView {
        fun showSendEmailResult(data: EmpResponse?)
    }

    interface CollectOrCancelPresenter : IBasePresenter<IBaseView> {
        fun getCollectOrCancel(memberID:String?, radioType:String?, radioID:String?)
    }

    interface PraisePresenter : IBasePresenter<IBaseView> {
        fun praise(memberID:String?, radioID:String?, sourceType:String?)
    }
}
