/*
 * Collects the details needed to bind a bank card and hands the result back to the screen that
 * opened it. The bank comes back from a separate chooser screen through onActivityResult, while
 * the branch, holder name and card number come from the input fields. getAllData copies the fields
 * into the public properties and checks them in a fixed order, showing a toast for the first
 * failure. The presenter is attached in initView and detached in cancelRequest. showUnbindSuccess
 * sets RESULT_BIND_SUCCESS and closes the screen.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.mvp.presenter.PromoteSaveBankPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.LoadingFragment
import com.norretra.xzap.utils.LuhnValidator
import kotlinx.android.synthetic.main.activity_promote_add_card.*
import java.util.regex.Pattern

class PromoteAddCardActivity : BaseActivity(), PromoteCodeContract.UnbindCardView {

    companion object {
        /**
         * onActivityResult accepts a bank choice only under this request code, so the chooser has
         * to be started with it.
         */
        const val REQUEST_CODE_CHOOSE_BANK: Int = 0x22
        const val RESULT_BIND_SUCCESS: Int = 0x33
        /**
         * Uses startActivityForResult so the caller receives RESULT_BIND_SUCCESS in its own
         * onActivityResult.
         */
        fun start(mActivity: Activity, requestCode: Int) {
            val intent = Intent(mActivity, PromoteAddCardActivity::class.java)
            mActivity.startActivityForResult(intent, requestCode)
        }
    }

    private var loadingFragment: LoadingFragment? = null
    /**
     * -1 means no bank chosen: getAllData rejects it, and onActivityResult falls back to it when
     * the bank_id extra is missing.
     */
    var chooseBankId: Int = -1
    var bankBranchName: String = ""
    var userName: String = ""
    var cardNumber: String = ""

    override fun setLayoutId(): Int = R.layout.activity_promote_add_card

    override fun initView() {
        promoteSaveBankPresenter.attachView(this)
        ib_back.setOnClickListener(PromoteAddCardBackListener(this))
        tv_title.text = "添加银行卡"
        layout_choose_bank.setOnClickListener(PromoteAddCardClickListener(this))
        btn_commit.setOnClickListener(SubmitCardClickListener(this))
        // Assigning a new array replaces any filters already set on these fields.
        et_bankBranchName.filters = arrayOf(TextFilter())
        et_user_name.filters = arrayOf(TextFilter())
    }

    override fun initData() {

    }

    override fun request() {
    }

    override fun cancelRequest() {
        promoteSaveBankPresenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 17 is the result code returned by the bank chooser
        if (requestCode == REQUEST_CODE_CHOOSE_BANK && resultCode == 17) {
            // When data is null, the earlier choice and label stay as they were.
            if (data != null) {
                chooseBankId = data.getIntExtra("bank_id", -1)
                val bankName = data.getStringExtra("bank_name")
                tv_bank_name.text = bankName
            }
        }
    }

    override fun showLoading() {
        // Each call builds a new fragment and overwrites this reference, so hideLoading dismisses
        // only the latest one.
        loadingFragment = LoadingFragment.newInstance2(supportFragmentManager)
                .setLayoutId(R.layout.loading_fragmeng_page_2)
                .setCanceledOnTouchOutside2(true)
                .setCancelBackgroundDim(true)
                .withOnDismissListener(PromoteAddCardLoader(this))
                .reshow()
    }

    override fun hideLoading() {
        loadingFragment?.dismiss()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun showUnbindSuccess() {
        showToast(this, "绑定成功")
        setResult(RESULT_BIND_SUCCESS)
        finish()
    }

    val promoteSaveBankPresenter: PromoteSaveBankPresenter by lazy { PromoteSaveBankPresenter() }

    /**
     * The properties are overwritten even when a check fails. Only the first failing check's toast
     * appears: with a bank chosen and an empty branch, only the branch message shows and false is
     * returned.
     */
    fun getAllData(): Boolean {
        bankBranchName = et_bankBranchName.text.toString().trim()
        userName = et_user_name.text.toString().trim()
        cardNumber = et_card_num.bankCardText

        if (chooseBankId == -1) {
            showToast(this, "请选择开户银行")
            return false
        }

        if (TextUtils.isEmpty(bankBranchName)) {
            showToast(this, "请输入开户行支行")
            return false
        }

        if (TextUtils.isEmpty(userName)) {
            showToast(this, "请输入持卡人姓名")
            return false
        }

        if (TextUtils.isEmpty(cardNumber)) {
            showToast(this, "请输入银行卡号")
            return false
        }

        // Both tests must pass, so a 15-digit number that satisfies Luhn is still rejected by the
        // length test.
        if (!LuhnValidator.isValidCardNumber(cardNumber) || cardNumber.length < 16) {
            showToast(this, "请输入正确的银行卡号")
            return false
        }
        return true
    }


    inner class TextFilter : InputFilter {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
            val regexStr = "[a-zA-Z\u4e00-\u9fa5]+"
            val pattern = Pattern.compile(regexStr)
            val matcher = pattern.matcher(source.toString())
            // On a null source, toString() gives "null", which matches the pattern, so the null
            // check is what turns it away.
            if (matcher.matches() && source != null) {
                return source
            }
            return ""
        }
    }
}
