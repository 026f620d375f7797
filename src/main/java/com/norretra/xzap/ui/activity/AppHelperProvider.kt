/*
 * Factory lambda returning a new PagingHelper on every invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object AppHelperProvider : () -> PagingHelper {
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }
}
