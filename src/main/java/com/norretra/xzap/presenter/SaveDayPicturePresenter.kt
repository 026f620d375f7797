/*
 * Saves a daily picture share. It shows loading on the view, sends passport id, image URL, text
 * and type through DailyPictureSaver, and routes the reply to DaliyPictureConsumer or
 * SaveDayPictureErrorConsumer. The error consumer hides loading before its toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.DailyPictureSaver
import com.norretra.xzap.mvp.contract.SaveDayPictureContract
import com.norretra.xzap.ui.base.BasePresenter

/*
分享到朋友圈  保存每日一文或更多每日分享事件
presenter
 */
class SaveDayPicturePresenter : BasePresenter<SaveDayPictureContract.SaveDayPictureView>(),
        SaveDayPictureContract.SaveDayPicturePresenter {

    /**
     * Created on the first saveDayPicture call.
     */
    private val model by lazy { DailyPictureSaver() }

    override fun saveDayPicture(passportId:String?,
                                minUrl:String?,
                                text:String?,
                                type:String?) {
        with(getView() as SaveDayPictureContract.SaveDayPictureView?) {
            this?.showLoading()
        }
        // All four values may be null and are passed on unchanged; the subscription is handed to
        // addSubscription.
        addSubscription(model.saveDayPicture2(
                passportId,
                minUrl,
                text,
                type
        )
                .subscribe(
                        DaliyPictureConsumer(this@SaveDayPicturePresenter),
                        SaveDayPictureErrorConsumer(this@SaveDayPicturePresenter)
                )
        )
    }

}
