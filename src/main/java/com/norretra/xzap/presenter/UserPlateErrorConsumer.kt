/*
 * Handles a failed learn record upload by showing the text from NetErrorMessages.handleError as a
 * toast. It touches no loading state, and does nothing when the view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.UserPlateLearnRecordContract
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class UserPlateErrorConsumer(private val presenter: UserPlateLearnRecordPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        with(presenter.getView() as UserPlateLearnRecordContract.UserPlateLearnRecordView?) {
            this?.showToast(NetErrorMessages.handleError(error))
        }
    }

}
