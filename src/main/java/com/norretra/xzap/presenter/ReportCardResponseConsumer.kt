/*
 * Delivers a report card response to TeacherTrainReportCardPresenter's view. Code 200 shows the
 * card and any other code toasts the NetErrorMessages text for that code; showLoading follows in
 * both cases.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ReportCardResponseConsumer(private val presenter: TeacherTrainReportCardPresenter) : Consumer<DataResponse<GetReportCard>> {

    override fun accept(it: DataResponse<GetReportCard>) {
        presenter.view?.run {
            if (it.code != 200) showToast(NetErrorMessages.buildApiError(it.code).message)
            else showReportCard(it.data)
            showLoading()
        }
    }
}
