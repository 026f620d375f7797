package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PerfectInfoPresenter2

/**
 * Each invoke builds a new presenter, so calls never share an instance.
 */
internal class PersonalProviderFactory() : () -> PerfectInfoPresenter2 {
    override fun invoke(): PerfectInfoPresenter2 {
        return PerfectInfoPresenter2()
    }
}
