package com.norretra.xzap.presenter

import com.norretra.xzap.api.LearnRecordApi
import com.norretra.xzap.mvp.contract.UserPlateLearnRecordContract
import com.norretra.xzap.ui.base.BasePresenter

/**
上传个人案子进展或学习进展
presenter
 */
class UserPlateLearnRecordPresenter : BasePresenter<UserPlateLearnRecordContract.UserPlateLearnRecordView>()
, UserPlateLearnRecordContract.UserPlateLearnRecordPresenter{
    /**
     * LearnRecordApi is built on the first update and reused after that.
     */
    private val model by lazy { LearnRecordApi() }
    /**
    更新 用户学习记录
    recordId 可以取空值的
     */
    override fun upUserLearnRecord(puid:String?, type:String?, recordId:Long?) {
        // No loading state is shown. Success goes to UserLearnRecordResponseConsumer, and failures only show a
        // toast.
        addSubscription(model.updateUserLearnRecord(
                puid,
                type,
                recordId
        )
                .subscribe(
                        UserLearnRecordResponseConsumer(this@UserPlateLearnRecordPresenter),
                        UserPlateErrorConsumer(this@UserPlateLearnRecordPresenter))
        )
    }
}
