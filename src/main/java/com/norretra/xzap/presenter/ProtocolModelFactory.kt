/*
 * Returns a new CourseApi on each invoke, for use as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

object ProtocolModelFactory : () -> CourseApi {
    override fun invoke(): CourseApi {
        return CourseApi()
    }

}
