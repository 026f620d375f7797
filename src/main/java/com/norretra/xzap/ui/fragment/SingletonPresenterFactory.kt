/*
 * Hands out comment presenters through one shared factory instance, since the private constructor
 * leaves the companion's instance as the only way to get the factory.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseCommentPresenter

/**
 * 单例的 Presenter 工厂
 */
internal class SingletonPresenterFactory private constructor(): () -> CourseCommentPresenter {
    // 伴生对象持有此工厂的唯一实例
    companion object {
        val instance: SingletonPresenterFactory = SingletonPresenterFactory()
    }

    /**
     * 工厂方法，每次调用创建一个新的 Presenter 实例
     */
    override fun invoke(): CourseCommentPresenter {
        return CourseCommentPresenter()
    }
}
