/*
 * Delivers a GetLearnRankInfo result to GetLearnRankPresenter's view through showLearnRank on code
 * 200, or shows a buildApiError toast for any other code, and then calls showLoading. With a null
 * view nothing happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetLearnRankInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class LearnRankConsumer : Consumer<DataResponse<GetLearnRankInfo>> {
    
    private val presenter: GetLearnRankPresenter
    
    constructor(presenter: GetLearnRankPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<GetLearnRankInfo>) {
        run {
            val view = presenter.view
            if (view != null) {
                if (response.code == 200) {
                    view.showLearnRank(response.data)
                } else view.showToast(NetErrorMessages.buildApiError(response.code).message)
                // Shared by both branches, so a failed code still ends with showLoading.
                view.showLoading()
            }
        }
    }
}
