/*
 * On click, swaps the activity's adapter between the full list and a default list and sets the
 * label and arrow icon to match.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import kotlin.jvm.internal.Ref

internal class VipCodeToggleListener2(private val activity: VipCodeExchangeActivity, private val list: List<Any>, private val defaultList: Ref.ObjectRef<out List<Any>>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.isShowMore) {
            activity.myAdapter.replaceData(list)
            activity.text.text = "收起"
            activity.img.setImageResource(R.drawable.my_dhup_icon)
        } else {
            // defaultList is read through its Ref at click time, so any later change to its
            // element is picked up.
            activity.myAdapter.replaceData(defaultList.element)
            activity.text.text = "查看更多"
            activity.img.setImageResource(R.drawable.my_dhdown_icon)
        }
        // The flag flips after the update: a click while it is true shows the full list, then sets
        // it false.
        activity.isShowMore = !activity.isShowMore
    }
}
