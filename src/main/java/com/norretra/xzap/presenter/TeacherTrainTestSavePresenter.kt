package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract.SchoolCourseTestSavePresenter
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract.SchoolCourseTestSaveView
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainTestSavePresenter : BasePresenter<SchoolCourseTestSaveView>(), SchoolCourseTestSavePresenter {
    
    private val model: TeacherTrainApi by lazy(initializer = TeacherTrainApiFactory.INSTANCE)
    
    /**
     * showLoading runs before each save. masterId and vm go to saveTeacherTrainSupportTest2
     * unchanged, and the OrderList consumers handle the result and hide the loading.
     */
    override fun saveSupportTest(masterId: String?, vm: String?) {
        view?.showLoading()
        addSubscription(model.saveTeacherTrainSupportTest2(masterId, vm)
                .subscribe(OrderListResponseConsumer(this),
                        OrderListErrorConsumer(this)))
    }
}
