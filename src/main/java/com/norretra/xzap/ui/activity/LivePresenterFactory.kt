/*
 * Creates a new LivePresenter per call; being private, it is usable only in this file.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.LivePresenter

private object LivePresenterFactory : () -> LivePresenter {
    override operator fun invoke(): LivePresenter = LivePresenter()
}
