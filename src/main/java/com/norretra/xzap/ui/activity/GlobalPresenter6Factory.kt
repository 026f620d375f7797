package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter6

/**
 * Every call creates a new GlobalPresenter6; nothing is cached or shared.
 */
object GlobalPresenter6Factory : () -> GlobalPresenter6 {
    override fun invoke(): GlobalPresenter6 = GlobalPresenter6()
}
