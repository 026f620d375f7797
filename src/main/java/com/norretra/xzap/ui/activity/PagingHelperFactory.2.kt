package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object PagingHelperFactory : () -> PagingHelper {

    /**
     * Returns a fresh PagingHelper on each call, so paging state never carries over.
     */
    override fun invoke(): PagingHelper = PagingHelper()
}
