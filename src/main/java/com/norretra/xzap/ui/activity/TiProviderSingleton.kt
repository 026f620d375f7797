/*
 * Each invoke builds a fresh SendCodePresenter, so every caller of the shared INSTANCE gets its
 * own presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.SendCodePresenter

/**
 * 提供 SendCodePresenter 新实例的单例工厂
 */
internal class TiProviderSingleton : () -> SendCodePresenter {
    companion object {
        val INSTANCE = TiProviderSingleton()
    }

    override fun invoke(): SendCodePresenter {
        return SendCodePresenter()
    }
}
