/*
 * Creates a new MyStudyPresenter on every call, for use as a supplier.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.MyStudyPresenter

internal object MyStudyPresenterFactory : () -> MyStudyPresenter {
    override fun invoke(): MyStudyPresenter = MyStudyPresenter()
}
