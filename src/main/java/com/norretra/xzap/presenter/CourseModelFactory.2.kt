package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

/**
 * Lazy initializer for CourseApi; each invoke returns a new instance.
 */
internal object CourseModelFactory : () -> CourseApi {
    override fun invoke(): CourseApi {
        return CourseApi()
    }
}
