/*
 * Each invoke returns a newly built TeacherTrainListPresenter, so every caller of the shared
 * INSTANCE gets its own separate presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.TeacherTrainListPresenter

/**
 * 提供 TeacherTrainListPresenter 新实例的单例工厂
 */
internal class YjProviderSingleton : () -> TeacherTrainListPresenter {
    companion object {
        val INSTANCE = YjProviderSingleton()
    }

    override fun invoke(): TeacherTrainListPresenter {
        return TeacherTrainListPresenter()
    }
}
