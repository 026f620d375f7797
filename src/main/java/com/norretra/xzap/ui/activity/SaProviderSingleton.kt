/*
 * Each invoke builds a fresh CourseCommentPresenter, so every caller of the shared INSTANCE gets
 * its own presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CourseCommentPresenter

/**
 * 提供 CourseCommentPresenter 新实例的单例工厂
 */
internal class SaProviderSingleton : () -> CourseCommentPresenter {
    companion object {
        val INSTANCE = SaProviderSingleton()
    }

    override fun invoke(): CourseCommentPresenter {
        return CourseCommentPresenter()
    }
}
