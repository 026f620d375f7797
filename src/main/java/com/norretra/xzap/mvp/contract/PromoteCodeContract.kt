/*
 * Gathers nine presenter and view pairs for the promotion area: saving and choosing bank accounts,
 * unbinding a card, listing banks, the two top views, client lists, client follow-up records and
 * the QR code. Each presenter is typed by its matching view and returns data through that view's
 * show methods. Most views have one success callback, while SaveBankView also reports failure and
 * loading.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.PromoteBankListInfo
import com.norretra.xzap.bean.PromoteBindBankListInfo
import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface PromoteCodeContract {
    interface SaveBankPresenter : IBasePresenter<SaveBankView>{
        /**
         * type is a non-null Int, unlike the nullable string arguments used by most other
         * presenters in this contract.
         */
        fun saveBank(type: Int)
    }

    interface SaveBankView : IBaseView{
        fun showSaveSuccess()
        /**
         * Saving reports success and failure through separate callbacks, and hideLoading4 is
         * declared alongside them.
         */
        fun showSaveFailure()
        fun hideLoading4()
    }

    interface ClientTracePresenter : IBasePresenter<ClientTraceView>{
        /**
         * clueid and page must be given as Ints, while orderby and sort may be null.
         */
        fun getFollowUpList(clueid: Int, page: Int, orderby: String?, sort: String?)
    }

    interface ClientTraceView : IBaseView{
        fun showFollowUpList(list: List<PromoteCustomerFollowUpListInfo>)
    }

    interface ChooseBankPresenter : IBasePresenter<ChooseBankView>{
        fun getBindBankList()
    }

    interface ChooseBankView : IBaseView{
        fun showBindBankList(list: List<PromoteBindBankListInfo>)
    }

    interface UnbindCardPresenter : IBasePresenter<UnbindCardView>{
        /**
         * The account id is a non-null Int, while the record, sign date and validity period may
         * each be null.
         */
        fun unbindCard(accountid_: Int, financialaccountrecord: String?, signdate: String?, validityperiod: String?)
    }

    interface UnbindCardView : IBaseView{
        fun showUnbindSuccess()
    }

    interface BankListPresenter : IBasePresenter<BankListView>{
        fun getBankList()
    }

    interface BankListView : IBaseView{
        fun showBankList(list: List<PromoteBankListInfo>)
    }

    interface PersonTopPresenter : IBasePresenter<PersonTopView>{
        fun getPersonTop()
    }

    interface PersonTopView : IBaseView{
        /**
         * PersonTopView and TopView both receive PromoteTopInfo, so one bean type serves both top
         * views.
         */
        fun showPersonTop(info: PromoteTopInfo)
    }

    interface TopPresenter : IBasePresenter<TopView>{
        fun getTop()
    }

    interface TopView : IBaseView{
        fun showTop(info: PromoteTopInfo)
    }

    interface GetMyClientPresenter : IBasePresenter<GetMyClientView>{
        /**
         * Both filters are nullable, so the client list can be requested without a model or
         * clueteam.
         */
        fun getMyClient(model: String?, clueteam: String?)
    }

    interface GetMyClientView : IBaseView{
        fun showMyClients(list: List<PromoteMyClientInfo>)
    }

    /**
     * This presenter/view pair drives the QR code screen.
     */
    interface QRCodePresenter : IBasePresenter<QRCodeView>{
        fun getQRCode()
    }

    interface QRCodeView : IBaseView{
        fun showQRCode(info: PromoteCodeInfo)
    }
}
