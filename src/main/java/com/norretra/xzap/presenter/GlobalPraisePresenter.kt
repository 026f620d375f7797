package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi
import com.norretra.xzap.mvp.contract.GlobalContract
import com.norretra.xzap.ui.base.BasePresenter
import com.norretra.xzap.ui.base.IBaseView

class GlobalPraisePresenter : BasePresenter<IBaseView>(), GlobalContract.PraisePresenter {


    private val modelDelegate by lazy(GlobalModelFactory)

    override fun praise(classid: String?, studentid: String?, praiseType: String?) {
        // praise2 takes studentid first, the reverse of praise(). The subscriber discards
        // the result, so the view is never updated.
        val rxSubscription = getModel().praise2(studentid,classid,praiseType)
                .subscribe({ }, { it.printStackTrace() })
        addSubscription(rxSubscription)
    }

    private fun getModel(): UserActionApi {
        return modelDelegate
    }
}
