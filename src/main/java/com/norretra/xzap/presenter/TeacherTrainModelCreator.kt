/*
 * A function object whose every invoke builds a new LearnRecordApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.LearnRecordApi

internal object TeacherTrainModelCreator : () -> LearnRecordApi {
    override fun invoke(): LearnRecordApi = LearnRecordApi()
    
}
