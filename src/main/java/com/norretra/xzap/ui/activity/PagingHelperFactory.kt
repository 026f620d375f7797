/*
 * Each invoke returns a newly built PagingHelper; no instance is cached or reused.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object PagingHelperFactory : Function0<PagingHelper> {
    override fun invoke(): PagingHelper = PagingHelper()
}
