/*
 * instance is a lambda that builds a new CourseModel on each invoke, in the form lazy accepts.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.CourseModel

internal object ExcellentCourseModelFactory {
    val instance: () -> CourseModel = { CourseModel() }
}
