/*
 * Singleton initializer whose INSTANCE builds a fresh TeacherTrainApi each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi

internal class TeacherTrainApiFactory private constructor() : () -> TeacherTrainApi {
    companion object {
        val INSTANCE = TeacherTrainApiFactory()
    }
    override fun invoke(): TeacherTrainApi {
        return TeacherTrainApi()
    }
}
