/*
 * Click handler that dismisses the ExchangeDescriptionDialog it was built with.
 */
package com.norretra.xzap.ui.widget

import android.view.View

class DialogDismissClickListener(private val dialog: ExchangeDescriptionDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		dialog.dismiss()
	}
}
