package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CompanyInfoPresenter2

/**
 * CompanyInfoPresenter2 初始化工厂
 */
object InstanceFactory : () -> CompanyInfoPresenter2 {
    /**
     * Each call builds a new CompanyInfoPresenter2, so a lazy delegate using it gets one per
     * owner.
     */
    override fun invoke(): CompanyInfoPresenter2 = CompanyInfoPresenter2()
}
