/*
 * When saving test answers fails, toasts the text from handleError and hides loading, provided the
 * SchoolCourseTestPresenter view is still set.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 课堂测试答题网络错误处理器
 */
internal class SchoolCourseTestErrorHandler(val presenter: SchoolCourseTestPresenter): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(t))
            hideLoading()
        }
    }

}
