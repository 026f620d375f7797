/*
 * Callable object that returns a new SchoolCourseOperationModel on each call; the top-level val
 * gives presenters a name to pass to lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.SchoolCourseOperationModel

internal val schoolCourseOperationFactory = SchoolCourseOperationModelFactory

// Provides SchoolCourseOperationModel
internal object SchoolCourseOperationModelFactory : () -> SchoolCourseOperationModel {
    override operator fun invoke(): SchoolCourseOperationModel = SchoolCourseOperationModel()
}
