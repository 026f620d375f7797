/*
 * Function object that returns a new ActiveShareLoader on every invocation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.ActiveShareLoader

internal object ActiveShareModelFactory : () -> ActiveShareLoader {
    override fun invoke(): ActiveShareLoader {
        return ActiveShareLoader()
    }
}
