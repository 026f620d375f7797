/*
 * Supplies a new PagingHelper on each call, usable as a supplier.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object HelpFactory2 : () -> PagingHelper {
    override fun invoke(): PagingHelper  = PagingHelper()
}
