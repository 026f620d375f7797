/*
 * Each call builds a new AreaSelectDialog bound to the given activity; nothing is cached between
 * calls.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.widget.AreaSelectDialog

internal class PersonalPopupProviderFactory(private val activity: PersonalActivity) : () -> AreaSelectDialog {
    override fun invoke(): AreaSelectDialog {
        return AreaSelectDialog(activity)
    }

}
