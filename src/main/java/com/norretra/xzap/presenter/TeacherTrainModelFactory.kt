/*
 * Callable object that builds a new TeacherTrainModel per call, referenced through
 * teacherTrainModelFactory for use with lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.TeacherTrainModel

internal val teacherTrainModelFactory = TeacherTrainModelFactory

internal object TeacherTrainModelFactory : () -> TeacherTrainModel {
    override operator fun invoke(): TeacherTrainModel = TeacherTrainModel()
}
