/*
 * Pairs a view that is told of a successful delete with a presenter that deletes by an id, which
 * may be null.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IDeleteCollectContract {

    interface DeleteCollectView: IBaseView {
        fun showDeleteSuccess()
    }

    interface DeleteCollectPresenter: IBasePresenter<DeleteCollectView> {
        fun deleteCollect(id: String?)
    }

}
