/*
 * Stateless factory object; each invocation returns a new PagingHelper.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object LazyHelpHolder : () -> PagingHelper {
    override fun invoke(): PagingHelper = PagingHelper()
}
