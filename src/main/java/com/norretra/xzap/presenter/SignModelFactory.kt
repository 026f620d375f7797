package com.norretra.xzap.presenter

import com.norretra.xzap.api.SignApi
import com.norretra.xzap.mvp.model.CourseModel

/**
 * This is passed to lazy() as the initializer. Every invoke() builds a new SignApi.
 */
internal class SignModelFactory : () -> SignApi {

    companion object {
        val instance = SignModelFactory()
    }

    override fun invoke(): SignApi {
        return SignApi()
    }

    /**
     * Each call builds a new CourseModel instead of sharing one (CourseWatchTimeUpdatePresenter calls it on instance).
     */
    fun createInstance(): CourseModel = CourseModel()
}
