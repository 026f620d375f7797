/*
 * Supplies a new DeleteEmployeePresenter on each call, for use as a lazy initializer.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.contract.DeleteEmployeePresenter

internal object DeletePresenterFactory : Function0<DeleteEmployeePresenter> {
    override fun invoke(): DeleteEmployeePresenter {
        return DeleteEmployeePresenter()
    }
}
