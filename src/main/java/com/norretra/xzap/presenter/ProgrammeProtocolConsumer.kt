/*
 * Handles the programme list response for ProgrammeListPresenter. Code 200 shows the programmes
 * and any other code toasts a mapped API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetProgrammeProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ProgrammeProtocolConsumer(private val presenter: ProgrammeListPresenter) : Consumer<DataResponse<List<GetProgrammeProtocal>>> {
    override fun accept(getProgrammeProtocalBean: DataResponse<List<GetProgrammeProtocal>>) {
        val view = presenter.view
        if (view != null) {
            // For example, code 500 goes to buildApiError and the programme list is not passed to
            // the view.
            if (getProgrammeProtocalBean.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(getProgrammeProtocalBean.code).message)
            } else {
                view.showProgrammes(getProgrammeProtocalBean.data)
            }
            // Runs after both branches, so loading ends on success and on an API error alike.
            view.hideLoading()
        }
    }
}
