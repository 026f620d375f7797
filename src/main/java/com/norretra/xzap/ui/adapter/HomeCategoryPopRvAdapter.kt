/*
 * Binds each home category icon into a grid row: it loads the logo image, shows the name, attaches
 * a click handler and shows or hides an unread dot. The unread state comes from the HomeUnReadHelp
 * lazy instance. That same instance is given to each HomeCategoryIconClickListener, along with
 * this adapter and the row's context. allReadListener is never called in this file; it is only
 * held on the adapter that the click listener receives.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.help.HomeUnReadHelp

class HomeCategoryPopRvAdapter(data: List<GetHomeListInfo.Icon>, var allReadListener: (() -> Unit)? = null) : BaseQuickAdapter<GetHomeListInfo.Icon, BaseViewHolder>(R.layout.item_home_category, data) {
    override fun convert(helper: BaseViewHolder, item: GetHomeListInfo.Icon) {
        helper.itemView.context.apply {
            val show = HomeUnReadHelp.getLazyInstance()
            // The logo is requested with the memory cache skipped, no disk cache and immediate
            // priority, so a bind can't reuse a cached copy.
            GlideLoader.getRequestManager(this)
                    .load(item.logoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.IMMEDIATE)
                    .into(helper.getView<ImageView>(R.id.iv_category_img))

            helper.setText(R.id.tv_category_name, item.name)
                    .setOnClickListener(R.id.layout_category, HomeCategoryIconClickListener(this@HomeCategoryPopRvAdapter, this, item, show))

            // Both branches set visibility, so a recycled row never keeps the dot from the item it
            // showed before.
            if (show.isUnRead(item.id)) helper.getView<View>(R.id.iv_point_category).visibility = View.VISIBLE
            else helper.getView<View>(R.id.iv_point_category).visibility = View.GONE
        }
    }
}
