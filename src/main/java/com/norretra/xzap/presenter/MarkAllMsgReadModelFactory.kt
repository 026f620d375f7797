/*
 * Supplies a new MarkAllReadRepository on each invoke, so it can serve as the initializer for
 * lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.MarkAllReadRepository

/**
 * 将所有消息标为已读的网络请求封装器
 */
internal object MarkAllMsgReadModelFactory: Function0<MarkAllReadRepository> {
    override fun invoke(): MarkAllReadRepository {
        return MarkAllReadRepository()
    }

}
