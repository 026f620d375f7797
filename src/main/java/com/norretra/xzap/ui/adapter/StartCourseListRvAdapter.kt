/*
 * Binds star-course rows on the home screen, reading each course from dataList by the holder's
 * layout position rather than from the item argument. Each row loads its cover through ImageLoader
 * and fills the title, name, description and a view count. It shows either a price or a free
 * label, and tapping opens the course through StarCourseClickListener.
 */
package com.norretra.xzap.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.utils.ImageLoader

 class StartCourseListRvAdapter(
     var dataList:List<GetHomeListInfo.StarCourse>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(
    R.layout.item_home_start_course,
    dataList as List<MultiItemEntity>
) {


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val pos = helper.layoutPosition

        val activity = helper.itemView.context
        val data = dataList[pos]

        val coverimgurl = data.coverimgurl
        val ivIcon =  helper.getView<ImageView>(R.id.iv_head)
        ImageLoader.loadDefault(activity, coverimgurl, ivIcon)

        helper.setText(R.id.tv_title,data.title)
                .setText(R.id.tv_name,data.name)
                .setText(R.id.tv_describe,data.coverIntroduce)
                .setText(R.id.tv_learn_count,formatWan(data.studyNum)+"人看过")
                .setOnClickListener(R.id.layout_course,StarCourseClickListener(activity, data))

        // A price whose trimmed form is exactly "0" is shown as free; any other value is shown
        // trimmed, with a yuan suffix.
        if (data.newPrice.trimTrailingZeros() == "0"){
            helper.setText(R.id.tv_price,"免费")
        }else {
            helper.setText(R.id.tv_price, data.newPrice.trimTrailingZeros()+"元")
        }

        // Only the row at position 0 gets the new-course badge. Every other row hides it
        // explicitly, because a recycled view keeps the visibility of the row it last showed.
        if (pos == 0){
            helper.setVisible(R.id.iv_new_course, true)
        }else{
            helper.setVisible(R.id.iv_new_course, false)
        }

    }


}
