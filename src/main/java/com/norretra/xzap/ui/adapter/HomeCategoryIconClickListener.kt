/*
 * Handles a tap on a home category icon. It opens that category's detail screen and then asks
 * HomeUnReadHelp to record the icon as read, passing it the adapter and the activity.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.help.HomeUnReadHelp
import com.norretra.xzap.ui.activity.PlateDetailsActivity

internal class HomeCategoryIconClickListener(
        val adapter: HomeCategoryPopRvAdapter,
        val context: Context,
        val icon:GetHomeListInfo.Icon,
        val helper: HomeUnReadHelp
): View.OnClickListener{
    override fun onClick(view: View) {
        // The detail screen starts before the read state is saved, using the icon's type, name and
        // cover image.
        PlateDetailsActivity.start(context, icon.type, icon.name, icon.coverImgUrl)
        // The context must be an Activity, or the cast throws ClassCastException; the adapter is
        // handed over as a RecyclerView adapter of BaseHolder.
        helper.saveRead(icon.id, icon.type, adapter as RecyclerView.Adapter<BaseHolder>, context as Activity, RunOnUiThread(this))
    }
}
