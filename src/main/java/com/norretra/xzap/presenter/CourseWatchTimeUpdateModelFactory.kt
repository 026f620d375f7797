/*
 * The private constructor means this one shared instance is the only factory there is, yet each
 * invoke still builds a new CourseApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

class CourseWatchTimeUpdateModelFactory private constructor(): () -> CourseApi {

  companion object {
    val instance = CourseWatchTimeUpdateModelFactory()
  }

  override fun invoke()=CourseApi()
}
