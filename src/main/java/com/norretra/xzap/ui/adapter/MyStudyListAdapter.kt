/*
 * Fills a study-list row from a MyStudyInfo: the title, the name and the intro, a viewer count
 * ending in "人看过", and a cover image. Completion shows both as percent text and as a progress bar,
 * and taps on rl_item are reported through the adapter.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.utils.ImageLoader

class MyStudyListAdapter(context: Context, data: List<MyStudyInfo>): BaseQuickAdapter<MyStudyInfo, BaseViewHolder>(R.layout.item_my_study) {

    var context: Context

    init {
        this.context = context
    }

    override fun convert(holder: BaseViewHolder?, info: MyStudyInfo?) {
        holder?.setText(R.id.tv_task_name, info?.title)
            ?.setText(R.id.tv_employee, info?.name)
            ?.setText(R.id.tv_task_content, info?.coverIntroduce)
            ?.setText(R.id.tv_read_count, info?.let { formatWan(it.studyNum) } +"人看过")
            ?.setText(R.id.tv_progress, (info?.percent!! * 100).toInt().toString() +"%" )

        ImageLoader.loadDefault(context, info?.coverimgurl, holder?.getView<ImageView>(R.id.riv_img)!!)
        val pbStudyProgress = holder?.getView<ProgressBar>(R.id.pb_progress)
        if (pbStudyProgress != null) {
            // This uses the same truncated value, so the bar and the text agree.
            pbStudyProgress.setProgress((info?.percent!! * 100).toInt())
        }

        holder?.addOnClickListener(R.id.rl_item)
    }

}
