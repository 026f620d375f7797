/*
 * Routes a company-info response to the GetCompanyInfoPresenter's view: code 200 shows the data
 * through showCompanyInfo, and any other code toasts the buildApiError message.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CompanyInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CompanyInfoConsumer(private val presenter: GetCompanyInfoPresenter) : Consumer<DataResponse<CompanyInfo>> {
    override fun accept(companyInfoDataResponse: DataResponse<CompanyInfo>) {
        presenter.getView()?.let { view ->
            if (companyInfoDataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(companyInfoDataResponse.code).message)
            } else {
                view.showCompanyInfo(companyInfoDataResponse.data)
            }
            // This runs after either branch, so a success and an API error end the same way.
            view.showLoading()
        }
    }
}
