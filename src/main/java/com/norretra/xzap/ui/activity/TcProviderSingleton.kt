/*
 * Each invoke builds a fresh FreeCoursePresenter, so every caller of the shared INSTANCE gets its
 * own presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.FreeCoursePresenter

/**
 * 提供 FreeCoursePresenter 新实例的单例工厂
 */
internal class TcProviderSingleton : () -> FreeCoursePresenter {
    companion object {
        val INSTANCE = TcProviderSingleton()
    }

    override fun invoke(): FreeCoursePresenter {
        return FreeCoursePresenter()
    }
}
