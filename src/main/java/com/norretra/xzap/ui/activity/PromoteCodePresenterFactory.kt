package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.BindInviteCodePresenter

/**
 * Creates a new BindInviteCodePresenter per call; none is reused.
 */
internal object PromoteCodePresenterFactory : () -> BindInviteCodePresenter {
    override fun invoke(): BindInviteCodePresenter = BindInviteCodePresenter()
}
