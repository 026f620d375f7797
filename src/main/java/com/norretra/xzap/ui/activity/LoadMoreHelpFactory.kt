/*
 * Creates a new LoadMoreHelp on each call, fit for use with lazy.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.LoadMoreHelp

internal object LoadMoreHelpFactory : () -> LoadMoreHelp {
    override operator fun invoke(): LoadMoreHelp = LoadMoreHelp()
}
