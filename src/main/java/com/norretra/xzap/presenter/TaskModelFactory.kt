/*
 * Creates a fresh PracticeRepository on each invoke, fitting lazy's () -> T initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PracticeRepository

/**
 * 任务的异步处理封装器
 */
internal object TaskModelFactory: Function0<PracticeRepository> {
    override fun invoke(): PracticeRepository {
        return PracticeRepository()
    }
}
