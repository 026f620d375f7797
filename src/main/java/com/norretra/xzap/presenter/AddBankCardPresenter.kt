/*
 * Sends a bank-card request through PromoteCodeModel and reports the outcome to an UnbindCardView.
 * unbindCard calls the view's hideLoading, subscribes to savePromoteSaleBank and passes the
 * disposable to addSubscription. The success callback branches on the response code. The error
 * callback turns the throwable into a toast. Both callbacks end by calling showLoading, and both
 * do nothing once the presenter has no view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import com.norretra.xzap.ui.base.BasePresenter
import io.reactivex.functions.Consumer

class AddBankCardPresenter : BasePresenter<PromoteCodeContract.UnbindCardView>(), PromoteCodeContract.UnbindCardPresenter {
    private val model by lazy { PromoteCodeModel() }
    /**
     * All four arguments, nulls included, go unchanged to savePromoteSaleBank.
     */
    override fun unbindCard(type: Int, authCode: String?, card: String?, phone: String?) {
        view?.hideLoading()
        val disposable = model.savePromoteSaleBank(type, authCode, card, phone)
                .subscribe(
                        Consumer<DataResponse<EmpResponse>> { response ->
                            view?.let {
                                // Only 200 counts as success; any other code, such as 401, is
                                // turned into a message by buildApiError and toasted.
                                when (response.code) {
                                    200 -> {
                                        it.showUnbindSuccess()
                                    }
                                    else -> it.showToast(NetErrorMessages.buildApiError(response.code).message)
                                }
                                // Runs for every response code, after the success or error
                                // feedback.
                                it.showLoading()
                            }
                        },
                        Consumer<Throwable> { throwable ->
                            view?.let {
                                it.showLoading()
                                it.showToast(NetErrorMessages.handleError(throwable))
                            }
                        }
                )
        addSubscription(disposable)
    }
}
