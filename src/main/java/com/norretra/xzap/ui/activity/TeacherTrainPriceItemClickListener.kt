/*
 * Handles taps on a price item's child view by selecting that price: it marks the price's id in
 * the adapter, reports the price to the activity, records the position and rechecks user info.
 * Taps are ignored while the activity's data is null.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

internal class TeacherTrainPriceItemClickListener(val activity: TeacherTrainPriceActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.run {
            if (data != null) {
                mAdapter.setSelectorId(priceList!![position].id)
                onPriceSelector(priceList!![position])
                selectorPosition = position
                checkUserInfos()
            }
        }
    }
}
