/*
 * Singleton factory that returns a new PagingHelper on each call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

object HelperFactory2 : () -> PagingHelper {
    override fun invoke(): PagingHelper = PagingHelper()
}
