/*
 * Handles the next step of a course payment dialog, and with no pay type chosen it only shows a
 * toast. Otherwise it builds a title from the course name, title and validity date. It opens the
 * balance or points payment screen with values from courseInfosMap, records an analytics event and
 * dismisses the dialog. A points payment returns early, leaving the dialog open, when the required
 * score is above the user's score.
 */
package com.norretra.xzap.ui.widget

import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.BalancePaymentActivity
import com.norretra.xzap.ui.activity.IntegralPaymentActivity
import com.norretra.xzap.ui.widget.DialogCourseChoosePay.PayType
import java.text.SimpleDateFormat

class PaymentNextClickListener(private val dialog: DialogCourseChoosePay) : View.OnClickListener {
	override fun onClick(view: View) {
		when {
			dialog.payType == null -> dialog.activity.showToast("请选择支付方式")
			else -> {
				val validTime = dialog.courseInfosMap["VALIDTIME"] as String?

				val validTimeText = try {
					// A missing or non-numeric validTime throws and is caught, which leaves the
					// date text empty.
					SimpleDateFormat("yyyy-MM-dd").format(validTime?.toFloat())
				} catch (e: Throwable) {
					""
				}
				val title = dialog.courseInfosMap["NAME"] as String? + "《${dialog.courseInfosMap["TITLE"] as String?}》" +
						"\n有效期至" + validTimeText + "\n" + dialog.context.getString(R.string.payment_virtual_product)
				when (dialog.payType!!) {
					PayType.BALANCE -> BalancePaymentActivity.start(dialog.activity, dialog.courseInfosMap["COURSEID"] as String?, title,
							dialog.courseInfosMap["USERMONEY"] as String?, dialog.courseInfosMap["NEWPRICE"] as String?,
							dialog.courseInfosMap["TITLE"] as String?, "1")

					PayType.SCORE -> {
						if (dialog.buyNewScore!!.toFloat() > dialog.userScore!!.toFloat()) {
							dialog.context.showToast("积分不足")
							return
						}
						IntegralPaymentActivity.startActivity(dialog.activity, dialog.courseInfosMap["COURSEID"] as String?, title,
								dialog.courseInfosMap["BUYNEWSCORE"] as String?, dialog.courseInfosMap["TITLE"] as String?, "1")
					}

				}
				MobclickAgent.onEvent(dialog.context, "app_zhifu_course_xiayibu")
				dialog.dismiss()
			}
		}
	}
}
