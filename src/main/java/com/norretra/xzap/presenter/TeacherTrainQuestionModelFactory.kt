/*
 * Returns a new TeacherTrainModel on each invoke, so it can serve as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.TeacherTrainModel

object TeacherTrainQuestionModelFactory : () -> TeacherTrainModel {
    override fun invoke(): TeacherTrainModel {
        return TeacherTrainModel()
    }

}
