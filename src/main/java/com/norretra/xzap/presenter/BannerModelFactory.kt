/*
 * A singleton function object whose every invoke constructs a new CourseApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

object BannerModelFactory : () -> CourseApi {

    override fun invoke(): CourseApi = CourseApi()
}
