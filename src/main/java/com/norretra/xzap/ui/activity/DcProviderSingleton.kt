/*
 * Each invoke builds a fresh FeedBackPresenter, so every caller of the shared INSTANCE gets its
 * own presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.FeedBackPresenter

/**
 * 提供 FeedBackPresenter 新实例的单例工厂
 */
internal class DcProviderSingleton : () -> FeedBackPresenter {
    companion object {
        val INSTANCE = DcProviderSingleton()
    }

    override fun invoke(): FeedBackPresenter {
        return FeedBackPresenter()
    }
}
