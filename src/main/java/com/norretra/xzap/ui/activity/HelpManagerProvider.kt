/*
 * Factory object that returns a new PagingHelper on each invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

object HelpManagerProvider : () -> PagingHelper {
    override fun invoke() = PagingHelper()
}
