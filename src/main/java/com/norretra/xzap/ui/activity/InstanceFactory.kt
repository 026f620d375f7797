package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.TeacherInfoPresenter

/**
 * TeacherInfoPresenter 初始化工厂
 */
object InstanceFactory : () -> TeacherInfoPresenter {
    /**
     * Each call builds a new TeacherInfoPresenter, so a lazy delegate using it gets one per
     * owner.
     */
    override fun invoke(): TeacherInfoPresenter = TeacherInfoPresenter()
}
