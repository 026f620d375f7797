/*
 * Pairs a view that shows a GearListInfo with a presenter that refreshes the list without
 * arguments.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IGearSystemContract {

    interface GearSystemView: IBaseView {
        fun showGearList(result : GearListInfo)
    }

    interface GearSystemPresenter: IBasePresenter<GearSystemView> {
        fun refreshGearList()

        /**
         * Flattens one GearListInfo into MultiItemEntity rows for a multi-type adapter.
         */
        fun buildGearItems(gearData: GearListInfo): List<MultiItemEntity>
    }

}
