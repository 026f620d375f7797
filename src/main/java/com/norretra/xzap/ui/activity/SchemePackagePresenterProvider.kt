/*
 * Singleton factory lambda through which callers obtain ProgrammeListPresenter instances without
 * referencing its constructor.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ProgrammeListPresenter

/**
 * Each call returns a new ProgrammeListPresenter.
 */
internal object SchemePackagePresenterProvider : () -> ProgrammeListPresenter {
    override fun invoke(): ProgrammeListPresenter {
        return ProgrammeListPresenter()
    }
}
