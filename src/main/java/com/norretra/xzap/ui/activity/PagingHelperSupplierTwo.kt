/*
 * Every call hands back a freshly constructed PagingHelper and caches nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object PagingHelperSupplierTwo : () -> PagingHelper {
    override fun invoke(): PagingHelper = PagingHelper()
}
