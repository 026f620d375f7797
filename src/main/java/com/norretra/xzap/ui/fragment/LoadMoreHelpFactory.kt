/*
 * Builds a new LoadMoreHelp each time it is invoked.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.LoadMoreHelp

// 实现懒加载的帮助类
internal object LoadMoreHelpFactory : () -> LoadMoreHelp {
    override fun invoke(): LoadMoreHelp = LoadMoreHelp()
}
