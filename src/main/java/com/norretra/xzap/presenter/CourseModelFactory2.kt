package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi

/**
 * 课程相关异步操作的封装器
 */
internal object CourseModelFactory2: Function0<CourseApi> {
    /**
     * A new CourseApi on every call; CoursePresenter3 wraps this in lazy so it is built once.
     */
    override fun invoke(): CourseApi {
        return CourseApi()
    }
}
