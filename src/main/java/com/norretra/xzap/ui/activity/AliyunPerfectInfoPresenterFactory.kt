/*
 * Stateless singleton function that builds a new AliyunPerfectInfoPresenter on each invoke call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.AliyunPerfectInfoPresenter

internal object AliyunPerfectInfoPresenterFactory : () -> AliyunPerfectInfoPresenter {
    override fun invoke() = AliyunPerfectInfoPresenter()
}
