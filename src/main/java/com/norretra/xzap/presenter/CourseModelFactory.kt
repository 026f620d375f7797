/*
 * Callable object that builds a new CourseModel on each invocation; lazy calls it once, on first
 * use.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.CourseModel

internal val courseModelFactory = CourseModelFactory

// Provides CourseModel
internal object CourseModelFactory : () -> CourseModel {
    override operator fun invoke(): CourseModel = CourseModel()
}
