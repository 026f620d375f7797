package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi

/**
 * Initializer handed to lazy(). Each call builds a new TeacherTrainApi.
 */
internal object TeacherTrainApiFactory : () -> TeacherTrainApi {
    override fun invoke(): TeacherTrainApi {
        return TeacherTrainApi()
    }

}
