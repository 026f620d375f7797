/*
 * Creates a fresh LoadMoreHelp on each invocation, for use as a lazy initializer.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.LoadMoreHelp

internal object LoadMoreHelpFactory2 : () -> LoadMoreHelp {
    override fun invoke(): LoadMoreHelp = LoadMoreHelp()
}
