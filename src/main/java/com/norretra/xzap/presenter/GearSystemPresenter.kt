/*
 * Fetches gear courses through a repository built on first use and flattens the result into
 * adapter rows. refreshGearList calls hideLoading, then subscribes with GearListConsumer and
 * GearSystemErrorConsumer and registers the subscription.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.api.GearCourseRepository
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.IGearSystemContract
import com.norretra.xzap.ui.base.BasePresenter

class GearSystemPresenter : BasePresenter<IGearSystemContract.GearSystemView>(), IGearSystemContract.GearSystemPresenter {
    private val model: GearCourseRepository by lazy(GearSystemModelFactory)

    override fun refreshGearList() {
        view?.hideLoading()

        addSubscription(model.fetchGearCourses()
                .subscribe(GearListConsumer(this),
                        GearSystemErrorConsumer(this)))
    }

    override fun buildGearItems(data: GearListInfo): List<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()

        // Each course gets its own TYPE_VIEW marker just before it, and user courses come before
        // general ones. Two user courses and one general course give six rows, while null or empty
        // lists add none.
        if (hasElements(data.userGearCourse)) {
            data.userGearCourse?.forEach {
                items.add(GearListInfo.GearType(GearListInfo.GearType.TYPE_VIEW))
                items.add(it)
            }
        }

        if (hasElements(data.gearCourses)) {
            data.gearCourses?.forEach {
                items.add(GearListInfo.GearType(GearListInfo.GearType.TYPE_VIEW))
                items.add(it)
            }
        }
        return items
    }
}
