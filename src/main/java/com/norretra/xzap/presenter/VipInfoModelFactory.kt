/*
 * Returns a new VipUserRepository on each invoke, used by VipInfoPresenter as its lazy
 * initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.VipUserRepository

/**
 * 获取VIP信息的处理封装器
 */
internal object VipInfoModelFactory: Function0<VipUserRepository> {
    override fun invoke(): VipUserRepository {
        return VipUserRepository()
    }

}
