/*
 * Singleton function object that builds a new CourseApi on each invoke(). CourseCommentPresenter
 * passes instance straight to lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

class CourseCommentModelFactory private constructor(): () -> CourseApi {

  companion object {
    val instance = CourseCommentModelFactory()
  }

  override fun invoke()=CourseApi()
}
