/*
 * Declares two independent view/presenter pairs. The first loads a CommissionAndBankInfo into the
 * view. The second submits a withdrawal request and reports success through
 * onApplyWithDrawalSuccess. A screen may implement either pair or both.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.CommissionAndBankInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP银行卡及余额接口
 */
interface CommissionAndBankContract {
    interface CommissionAndBankView : IBaseView {
        /**
         * 显示银行卡AndCommissionInfo
         */
        fun showCommissionAndBank(commission: CommissionAndBankInfo)
    }

    interface CommissionAndBankPresenter : IBasePresenter<CommissionAndBankView> {
        fun getCommissionAndBank()
    }

    interface ApplyWithDrawalView : IBaseView {
        /**
         * 提现申请成功回调
         */
        fun onApplyWithDrawalSuccess()
    }

    interface ApplyWithDrawalPresenter : IBasePresenter<ApplyWithDrawalView> {
        /**
         * bankName may be null but bankAccount may not, so callers must always supply an account
         * string.
         */
        fun applyWithDrawal(bankName: String?, bankAccount: String)
    }
}
