/*
 * Switches the code list between the items list and the list held in intentRef. It updates the
 * label and arrow icon to match, then flips isShowMore.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import kotlin.jvm.internal.Ref

//切换列表的展开与收起
class VipCodeToggleListener(
    private val activity: VipCodeExchangeActivity,
    private val items: List<Any>,
    private val intentRef: Ref.ObjectRef<out List<Any>>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.isShowMore) {
            activity.myAdapter.replaceData(items)
            activity.text.text = "收起"
            activity.img.setImageResource(R.drawable.my_dhup_icon)
        } else {
            activity.myAdapter.replaceData(intentRef.element)
            activity.text.text = "查看更多"
            activity.img.setImageResource(R.drawable.my_dhdown_icon)
        }
        // The flag flips after the swap, so when isShowMore is true, the next click shows the
        // items list and labels the button "收起".
        activity.isShowMore = !activity.isShowMore
    }
}
