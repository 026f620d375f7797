/*
 * Requests the programme list. getProgramme hides loading on any attached view, subscribes to
 * fetchProgramme with result and error consumers, and registers the disposable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CoursewareLoader
import com.norretra.xzap.mvp.contract.SchemePackageContract
import com.norretra.xzap.ui.base.BasePresenter

class ProgrammeListPresenter : BasePresenter<SchemePackageContract.ProgrammeView>(), SchemePackageContract.ProgrammePresenter {

    /**
     * lazy runs SchemePackageModelProvider only once, on the first getProgramme call.
     */
    private val model: CoursewareLoader by lazy(SchemePackageModelProvider)

    override fun getProgramme() {
        // hideLoading runs before fetchProgramme is subscribed; ProgrammeErrorConsumer takes
        // failures and addSubscription takes the disposable.
        view?.hideLoading()
        val register = model.fetchProgramme()
                .subscribe(ProgrammeProtocolConsumer(this), ProgrammeErrorConsumer(this))
         addSubscription(register)
    }
}
