/*
 * Stateless factory object that returns a fresh PagingHelper per invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object LazyHelpProvider : () -> PagingHelper {
    override fun invoke(): PagingHelper = PagingHelper()
}
