/*
 * A singleton function object whose every invoke constructs a new TeacherTrainApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi

object ShareModelFactory : () -> TeacherTrainApi {

    override fun invoke(): TeacherTrainApi = TeacherTrainApi()
}
