/*
 * Singleton function object whose invoke() builds a new SmsApi on every call.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.SmsApi

class ChapterModelFactory private constructor(): () -> SmsApi {

  companion object {
    val instance = ChapterModelFactory()
  }

  override fun invoke()=SmsApi()
}
