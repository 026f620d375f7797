/*
 * Binds search-result rows, each showing a title, the type name, a download count formatted by
 * formatWan and a cover image. Tapping the row container runs a CoursewareClickListener built from
 * that row's data. The row is read from dataList by the holder's layout position, not from the
 * item argument, so dataList must match what the base adapter displays.
 */
package com.norretra.xzap.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.utils.SpanUtils

 class SearchMaterialRvAdapter(
    private val searchKey: String?,
    val dataList: MutableList<GetSearchResultProtocal>
) : BaseQuickAdapter<GetSearchResultProtocal, BaseViewHolder>(
    R.layout.item_search_material,
    dataList
) {


    override fun convert(holder: BaseViewHolder, item: GetSearchResultProtocal?) {
        val context = holder.itemView.context
        val position = holder.layoutPosition
        val data = dataList[position]

        // 处理标题的关键词高亮，再赋值
        if (!TextUtils.isEmpty(searchKey)){
            val title = data.title
            val title1 = SpanUtils.highlightMatches(title, searchKey,R.color.search_keywords)
            holder.setText(R.id.tv_title,title1)
        }else{
            holder.setText(R.id.tv_title, data.title)
        }

        holder.setText(R.id.tv_type, data.typeName)

        val browse = data.browse
        val formatWan = com.norretra.xzap.formatWan(browse)
        holder.setText(R.id.tv_learn_count, formatWan + "人下载")

        holder.setOnClickListener(R.id.ll_material,CoursewareClickListener(context, data))

        // Cover loads skip both Glide's memory cache and its disk cache and run at immediate
        // priority, so each bind fetches the image again.
        GlideLoader.getRequestManager(context).load(data.coverimgurl).transition(
            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).dontAnimate().skipMemoryCache(true).diskCacheStrategy(
            com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).priority(com.bumptech.glide.Priority.IMMEDIATE).into(holder.getView<ImageView>(
            R.id.iv_material_icon))

    }

}
