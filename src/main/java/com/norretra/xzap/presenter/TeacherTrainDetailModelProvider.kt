/*
 * A function object that builds a new TeacherTrainDetailApi on every call.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainDetailApi

internal object TeacherTrainDetailModelProvider : () -> TeacherTrainDetailApi {
    override fun invoke(): TeacherTrainDetailApi = TeacherTrainDetailApi()

}
