/*
 * Creates a new AudioListPresenter on every call, as a no-argument factory function.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.AudioListPresenter

object AudioListPresenterFactory : () -> AudioListPresenter {
    override fun invoke(): AudioListPresenter {
        return AudioListPresenter()
    }
}
