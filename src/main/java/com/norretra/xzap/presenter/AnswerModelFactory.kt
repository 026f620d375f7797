/*
 * Function object that builds a fresh AnswerLoader each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.AnswerLoader

internal object AnswerModelFactory : () -> AnswerLoader {
    override fun invoke(): AnswerLoader {
        return AnswerLoader()
    }
}
