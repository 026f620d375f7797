/*
 * Module-internal singleton function; each call constructs a new SchoolTestReportCardPresenter and
 * keeps no reference to it.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.SchoolTestReportCardPresenter

internal object SchoolTestReportCardPresenterFactory : () -> SchoolTestReportCardPresenter {
    override fun invoke(): SchoolTestReportCardPresenter {
        return SchoolTestReportCardPresenter()
    }
}
