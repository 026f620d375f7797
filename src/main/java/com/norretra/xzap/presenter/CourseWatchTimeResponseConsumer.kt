/*
 * Passes a watch-time response to CourseWatchTimePresenter's view. Code 200 shows the returned
 * self-test data and any other code toasts the NetErrorMessages text; showSelfTestLoading follows
 * in both cases.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CanSelfTestInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseWatchTimeResponseConsumer(private val presenter: CourseWatchTimePresenter) : Consumer<DataResponse<CanSelfTestInfo>> {

    override fun accept(it: DataResponse<CanSelfTestInfo>) {
        presenter.view?.run {
            if (it.code != 200) showToast(NetErrorMessages.buildApiError(it.code).message)
            else showCanSelfTest(it.data)
            showSelfTestLoading()
        }
    }
}
