/*
 * Passes the unread-icon list to showIconUnRead only when the response code is 200; any other
 * code, or a detached view, is dropped without any feedback.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetIconUnReadBean
import com.norretra.xzap.net.DataResponse
import io.reactivex.functions.Consumer

class IconUnReadConsumer(private val presenter: IconUnReadPresenter) :
    Consumer<DataResponse<List<GetIconUnReadBean>>> {

    override fun accept(t: DataResponse<List<GetIconUnReadBean>>) {
        presenter.view?.apply {
            if (t.code == 200) {
                showIconUnRead(t.data)
            }
        }
    }
}
