/*
 * Creates a new AnswerLoader each time it is invoked, for lazy model fields.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.AnswerLoader

internal object SelfTestModelFactory : () -> AnswerLoader {
    override fun invoke(): AnswerLoader {
        return AnswerLoader()
    }

}
