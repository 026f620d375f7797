/*
 * Singleton function object: each invoke() returns a new CourseApi, and the private constructor
 * leaves instance as the only copy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

class CourseDetailModelFactory private constructor(): () -> CourseApi {

  companion object {
    val instance = CourseDetailModelFactory()
  }

  override fun invoke()=CourseApi()
}
