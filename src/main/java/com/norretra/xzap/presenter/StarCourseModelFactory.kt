/*
 * Each createInstance call returns a new CourseApi; unlike the () -> CourseApi factories, this one
 * is called by name.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

internal object StarCourseModelFactory {
    fun createInstance(): CourseApi {
        return CourseApi()
    }
}
