/*
 * A function object whose every invocation returns a new PagingHelper.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object HelperFactory : () -> PagingHelper {
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }
}
