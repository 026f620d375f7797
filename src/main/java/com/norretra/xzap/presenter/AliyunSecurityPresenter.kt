/*
 * Requests OSS security info and hands the result to the success and error consumers. Each
 * consumer gets this presenter so it can reach the view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.GlobalContract
import com.norretra.xzap.ui.base.BasePresenter

/*
获取OSS相关人员信息
 */
class AliyunSecurityPresenter : BasePresenter<GlobalContract.OSSView>(), GlobalContract.OSSPresenter {

    /**
     * Built by GlobalModelFactory on first access.
     */
    private val model by lazy(GlobalModelFactory)

    override fun loadOssInfo() {
        addSubscription(model.getSecurityInfo()
                .subscribe(
                        AliyunSecurityConsumer(this@AliyunSecurityPresenter),
                        AliyunSecurityErrorConsumer(this@AliyunSecurityPresenter)
                )
        )
    }
}
