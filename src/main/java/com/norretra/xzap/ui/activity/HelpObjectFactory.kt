/*
 * Creates a fresh PagingHelper each time it is invoked, as a supplier.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object HelpObjectFactory : () -> PagingHelper {
    override fun invoke(): PagingHelper = PagingHelper()
}
