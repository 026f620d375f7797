/*
 * Handles a code table response for ChooseCategoryPresenter: any code other than 200 (say 404)
 * shows a toast built by buildApiError(404), while 200 passes the list to showCategories.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetCodeTableInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CodeTableConsumer(val presenter: ChooseCategoryPresenter) :
    Consumer<DataResponse<List<GetCodeTableInfo>>> {
    override fun accept(commResp: DataResponse<List<GetCodeTableInfo>>) {
        // Does nothing when the presenter has no view attached.
        presenter.view?.run {
            if (commResp.code != 200) {
                showToast(NetErrorMessages.buildApiError(commResp.code).message)
            } else {
                showCategories(commResp.data)
            }
        }
    }
}
