/*
 * Stateless factory; every invocation returns a brand-new AddEmployeePresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.AddEmployeePresenter

internal object LazyAddEmployeePresenterHolder : () -> AddEmployeePresenter {
    override fun invoke(): AddEmployeePresenter = AddEmployeePresenter()
}
