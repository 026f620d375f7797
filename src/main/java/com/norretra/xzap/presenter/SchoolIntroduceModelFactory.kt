/*
 * Function object that builds a new TeacherTrainApi on every call.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi

object SchoolIntroduceModelFactory : () -> TeacherTrainApi {
    override fun invoke(): TeacherTrainApi = TeacherTrainApi()
}
