/*
 * Each invoke returns a newly built PromoteCodeSubmitPresenter, so every caller of the shared
 * INSTANCE gets its own separate presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodeSubmitPresenter

/**
 * 提供 PromoteCodeSubmitPresenter 新实例的单例工厂
 */
internal class TfProviderSingleton : () -> PromoteCodeSubmitPresenter {
    companion object {
        val INSTANCE = TfProviderSingleton()
    }

    override fun invoke(): PromoteCodeSubmitPresenter {
        return PromoteCodeSubmitPresenter()
    }
}
