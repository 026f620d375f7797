/*
 * Creates a new ChangePwdPresenter on every invocation and caches no instance.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.ChangePwdPresenter

internal object CourseFactory : () -> ChangePwdPresenter {
    override fun invoke(): ChangePwdPresenter = ChangePwdPresenter()
}
