package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.TeacherTrainModel

/**
 * Builds the model used by TeacherTrainCoursePresenter.
 */
object TeacherTrainCourseModelFactory {
    /**
     * Returns a new instance on every call, with no caching.
     */
    fun create():TeacherTrainModel{
        return TeacherTrainModel()
    }
}
