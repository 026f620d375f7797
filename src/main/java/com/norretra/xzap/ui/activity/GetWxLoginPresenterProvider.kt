/*
 * Factory lambda creating a new GetWxLoginPresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GetWxLoginPresenter

internal object GetWxLoginPresenterProvider : () -> GetWxLoginPresenter {
    override fun invoke(): GetWxLoginPresenter {
        return GetWxLoginPresenter()
    }
}
