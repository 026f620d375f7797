/*
 * Singleton function object: each invoke() builds a new IntegralRankingApi, and the private
 * constructor keeps instance the only copy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.IntegralRankingApi

class CourseInfoModelFactory private constructor(): () -> IntegralRankingApi {

  companion object {
    val instance = CourseInfoModelFactory()
  }

  override fun invoke()=IntegralRankingApi()
}
