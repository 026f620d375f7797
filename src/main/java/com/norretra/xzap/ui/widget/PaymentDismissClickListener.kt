/*
 * Click handler that closes the DialogCourseChoosePay it was built with.
 */
package com.norretra.xzap.ui.widget

import android.view.View

class PaymentDismissClickListener(private val dialog: DialogCourseChoosePay) : View.OnClickListener {
	override fun onClick(view: View) {
		dialog.dismiss()
	}
}
