package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SchemePackageContract
import com.norretra.xzap.mvp.model.SchemePackageModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * Presenter for courseware images. Its model comes from PromoteModelFactory2, not a
 * SchemePackage-named factory.
 */
class SchemePackagePresenter2:BasePresenter<SchemePackageContract.CoursewareImgsView>(),SchemePackageContract.CoursewareImgsPresenter {
    private val model:SchemePackageModel by lazy { PromoteModelFactory2() }
    /**
     * The key, coursewareNo and token go straight to the model. Results are routed to the two
     * consumers.
     */
    override fun loadCoursewareImgs(key: String?, coursewareNo: String?, token: String?) {
        view?.hideLoading()
        addSubscription(model.fetchCoursewareImgs(key,coursewareNo,token)
                .subscribe(CoursewareImgsResultConsumer(this),
                        CoursewareImgsErrorConsumer(this)))
    }
}
