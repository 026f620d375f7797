/*
 * Singleton factory that creates a new LoadMoreHelp on each call.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.LoadMoreHelp

internal object LoadMoreHelperFactory : () -> LoadMoreHelp {

    override fun invoke(): LoadMoreHelp {
        return LoadMoreHelp()
    }
}
