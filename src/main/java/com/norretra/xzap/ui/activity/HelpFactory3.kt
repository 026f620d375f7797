/*
 * Returns a new PagingHelper on each call, with nothing shared.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

object HelpFactory3 {
    fun create(): PagingHelper {
        return PagingHelper()
    }
}
