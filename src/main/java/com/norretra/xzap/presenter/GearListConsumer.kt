/*
 * Success callback for GearSystemPresenter. A non-200 code is toasted via buildApiError, and code
 * 200 sends the data to showGearList. showLoading follows in both cases, and nothing happens
 * without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class GearListConsumer(private val presenter: GearSystemPresenter) : Consumer<DataResponse<GearListInfo>> {

    override fun accept(gearListInfo: DataResponse<GearListInfo>) {
        val view = presenter.view
        view?.let {
            if (gearListInfo.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(gearListInfo.code).message)
            } else {
                it.showGearList(gearListInfo.data)
            }
            it.showLoading()
        }
    }
}
