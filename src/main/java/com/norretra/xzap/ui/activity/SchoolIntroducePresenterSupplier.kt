/*
 * Supplies a new SchoolIntroducePresenter each time this function object is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.SchoolIntroducePresenter

class SchoolIntroducePresenterSupplier : () -> SchoolIntroducePresenter {
    override fun invoke(): SchoolIntroducePresenter {
        return SchoolIntroducePresenter()
    }

}
