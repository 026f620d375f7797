/*
 * Error handler for SchoolCourseChapterPresenter requests. With a view attached, it toasts the
 * NetErrorMessages.handleError text and then calls showLoading. With no view, the error is
 * dropped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ChapterErrorConsumer(private val presenter: SchoolCourseChapterPresenter): Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    presenter.view?.let {
      it.showToast(NetErrorMessages.handleError(throwable))
      it.showLoading()
    }
  }
}
