package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

/**
 * 课程相关异步操作的封装器
 */
internal object CourseCommentSubmitModelFactory: Function0<CourseApi> {
    /**
     * A new CourseApi on every call; CourseCommentSubmitPresenter wraps this in lazy so it is built once.
     */
    override fun invoke(): CourseApi {
        return CourseApi()
    }
}
