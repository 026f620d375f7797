/*
 * Handles a failed daily picture save. On the SaveDayPictureView it hides loading first, then
 * shows the text from NetErrorMessages.handleError as a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SaveDayPictureContract
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SaveDayPictureErrorConsumer(private val presenter: SaveDayPicturePresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        with(presenter.getView() as SaveDayPictureContract.SaveDayPictureView?) {
            this?.hideLoading()
            this?.showToast(NetErrorMessages.handleError(error))
        }
    }

}
