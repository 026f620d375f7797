package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

/**
 * One shared instance. Each invoke builds a new CourseApi.
 */
class CourseModelFactory7 private constructor(): () -> CourseApi {

  companion object {
    val instance = CourseModelFactory7()
  }

  override fun invoke()=CourseApi()
}
