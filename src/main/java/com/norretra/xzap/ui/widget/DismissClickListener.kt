/*
 * Dismisses the RuleDescriptionDialog it was built with when a click arrives.
 */
package com.norretra.xzap.ui.widget

import android.view.View

internal class DismissClickListener(private val dialog: RuleDescriptionDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
