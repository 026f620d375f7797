/*
 * Singleton factory that builds a fresh MyClientPresenter on every call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.MyClientPresenter

object MyClientPresenterFactory : () -> MyClientPresenter {
    override fun invoke(): MyClientPresenter = MyClientPresenter()
}
