/*
 * Bottom payment dialog for a course that offers balance or score payment, fed by a map of strings
 * under keys such as NEWPRICE and USERSCORE. onCreate inflates the layout and calls initView.
 * initView copies the map into fields, hides rows that do not apply, fills the labels and attaches
 * listeners that hold this dialog. chooseScorePayment records SCORE in payType and colors the next
 * button by whether the user's score covers the cost. show reapplies full-width bottom placement
 * every time the dialog appears.
 */
package com.norretra.xzap.ui.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norretra.xzap.R
import com.norretra.xzap.inflateView

class DialogCourseChoosePay(var activity: Activity,
                            var courseInfosMap: MutableMap<String, String?>) : Dialog(activity, R.style.ChoosePaymentDialogStyle) {
    //需要积分
    var buyNewScore: String? = ""
    //课程价格
    var newPrice: String? = ""
    //用户账户积分
    var userScore: String? = ""
    //用户账户余额
    var userMoney: String? = ""
    //是否可以积分兑换
    var isScoreExchange: String? = ""
    /**
     * Stays null until a payment row is chosen; chooseScorePayment sets it to SCORE.
     */
    var payType: PayType? = null

    enum class PayType {
        BALANCE, SCORE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = context.inflateView(R.layout.dialog_course_choose_pay)
        setContentView(view)
        initView(view)
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        // The decor view's padding is cleared so that MATCH_PARENT reaches both screen edges.
        val lp = dialogWindow!!.attributes
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
    }

    private fun initView(view:View) {
        // The values are read here rather than in the constructor, so changes made to
        // courseInfosMap before onCreate are still seen.
        newPrice = courseInfosMap["NEWPRICE"]
        buyNewScore = courseInfosMap["BUYNEWSCORE"]
        userScore = courseInfosMap["USERSCORE"]
        userMoney = courseInfosMap["USERMONEY"]
        isScoreExchange = courseInfosMap["ISSCOREEXCHANGE"]
        // A null price makes the comparison false, so a missing price keeps the balance row and
        // divider visible. The divider is hidden when either row is hidden.
        if (newPrice?.toFloat() == 0f || isScoreExchange == "0") {
            val view_line = view.findViewById<View>(R.id.view_line)
            view_line.visibility = View.GONE
        }
        if (newPrice?.toFloat() == 0f) {
            val layout_balance = view.findViewById<View>(R.id.layout_balance)
            layout_balance.visibility = View.GONE
        }
        if (isScoreExchange == "0") {
            val layout_scroe = view.findViewById<View>(R.id.layout_scroe)
            layout_scroe.visibility = View.GONE
        } else {
            // When score exchange is allowed (any value but "0", null included), score payment is
            // preselected.
            chooseScorePayment()
        }
        val tv_course_score = findViewById<TextView>(R.id.tv_course_score)
        tv_course_score.text = buyNewScore + "积分"
        val tv_course_price = findViewById<TextView>(R.id.tv_course_price)
        tv_course_price.text = newPrice + "元"
        val tv_my_score = findViewById<TextView>(R.id.tv_my_score)
        tv_my_score.text = "剩余" + userScore + "积分"
        val tv_my_balance = findViewById<TextView>(R.id.tv_my_balance)
        tv_my_balance.text = "余额" + userMoney + "元"
        // Listeners are attached even to rows hidden above.
        findViewById<LinearLayout>(R.id.layout_scroe).setOnClickListener(ChooseScoreClickListener(this))
        findViewById<LinearLayout>(R.id.layout_balance).setOnClickListener(BalanceClickListener(this))
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(PaymentDismissClickListener(this))
        findViewById<TextView>(R.id.tv_next).setOnClickListener(PaymentNextClickListener(this))
    }

    //选择积分支付
    internal fun chooseScorePayment() {
        val iv_balance = findViewById<RadioButton>(R.id.iv_balance)
        iv_balance.isChecked = false
        val iv_score = findViewById<RadioButton>(R.id.iv_score)
        iv_score.isChecked = true
        payType = PayType.SCORE
        // Example: a buyNewScore of "120" and a userScore of "100" compare as 120 > 100, so the
        // next button takes the unchecked color. Equal values take the checked color.
        if (buyNewScore!!.toFloat() > userScore!!.toFloat()) {
            findViewById<TextView>(R.id.tv_next).setBackgroundColor(ContextCompat.getColor(context, R.color.btn_unchecked))
        } else
            findViewById<TextView>(R.id.tv_next).setBackgroundColor(ContextCompat.getColor(context, R.color.btn_checked))
    }

}
