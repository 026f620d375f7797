/*
 * Returns a new CourseApi on each call; its () -> CourseApi shape lets it go straight into lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

object CourseAudioModelFactory : () -> CourseApi {
    override fun invoke(): CourseApi {
        return CourseApi()
    }

}
