/*
 * Shared single instance that accepts any CanSelfTestInfo response and ignores both its code and
 * its data.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CanSelfTestInfo
import com.norretra.xzap.net.DataResponse
import io.reactivex.functions.Consumer

internal object EmptyCanSelfTestConsumer : Consumer<DataResponse<CanSelfTestInfo>> {
    override fun accept(t: DataResponse<CanSelfTestInfo>) {
    }
}
