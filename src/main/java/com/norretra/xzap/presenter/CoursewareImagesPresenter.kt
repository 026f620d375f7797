/*
 * Loads courseware images for one courseware number through
 * SchemePackageModel.fetchCoursewareImgs. Emitted results go to CoursewareImgsResultConsumer and
 * stream errors go to CoursewareImgsErrorConsumer, and both hold this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SchemePackageContract
import com.norretra.xzap.mvp.model.SchemePackageModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * Presenter for courseware images. Its model comes from CoursewareImgsModelFactory, not a
 * SchemePackage-named factory.
 */
class CoursewareImagesPresenter:BasePresenter<SchemePackageContract.CoursewareImgsView>(),SchemePackageContract.CoursewareImgsPresenter {
    /**
     * Because it is lazy, the factory runs only once, on the first loadCoursewareImgs call.
     */
    private val model:SchemePackageModel by lazy { CoursewareImgsModelFactory() }
    override fun loadCoursewareImgs(key: String?, coursewareNo: String?, token: String?) {
        // If no view is attached, the safe call skips this, but the request is still sent.
        view?.hideLoading()
        addSubscription(model.fetchCoursewareImgs(key,coursewareNo,token)
                .subscribe(CoursewareImgsResultConsumer(this),
                        CoursewareImgsErrorConsumer(this)))
    }
}
