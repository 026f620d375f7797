/*
 * Routes the home-list response to the HomePresenter view: code 200 shows response.data, and any
 * other code toasts the message from buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 首页网络响应处理器
 */
internal class HomeListResponseHandler(val presenter: HomePresenter): Consumer<DataResponse<GetHomeListInfo>> {
    override fun accept(response: DataResponse<GetHomeListInfo>) {
        presenter.view?.run {
            if (response.code ==200)
                showHomeList(response.data)
            else
                showToast(NetErrorMessages.buildApiError(response.code).message)
            // Loading is hidden after either branch, as long as the view exists.
            hideLoading()
        }
    }

}
