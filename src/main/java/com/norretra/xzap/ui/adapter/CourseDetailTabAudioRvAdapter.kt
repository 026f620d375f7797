/*
 * Binds the audio/video chapter tab from one mixed list, and the item type registered in init
 * picks each row's layout. Video rows compare their id with the fragment's chosen audio id to
 * colour the current one. PPT rows build a pager over the chapter's images and wire prev/next
 * listeners back to showPrevPage and showNextPage.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.ui.fragment.CourseDetailAudioListFragment

/**
 * 课程选集 tab: type 1 the self-test row (start, my answers, share), type 2 one video, type 3 the
 * chapter's PPT pages. The row buttons and playable videos go to the item-child click listener.
 */
class CourseDetailTabAudioRvAdapter(val fragment: CourseDetailAudioListFragment, data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_course_tab_audio_head)
        addItemType(2, R.layout.item_audio_detail_list)
        addItemType(3, R.layout.item_course_tab_audio_ppt)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> helper.addOnClickListener(R.id.btn_start_answer, R.id.btn_my_answer, R.id.btn_share)
            2 -> {
                val video = item as CourseAudioListInfo.CourseVideo
                helper.setText(R.id.order, video.displayOrder)
                    .setText(R.id.tv_audio_title, video.directory)
                    .setTextColor(R.id.tv_audio_title, Color.parseColor(if (video.id == fragment.getChooseAudioId()) "#D7AD71" else "#333333"))
                // Only the exact string "1" makes a row playable through the item-child listener;
                // any other value, null included, gets the no-permission listener instead.
                if (video.iCanPlay == "1") helper.addOnClickListener(R.id.item_list)
                else helper.setOnClickListener(R.id.item_list, CourseVideoNoPermissionListener(this))
            }
            3 -> {
                val images = (item as CourseAudioListInfo.CourseChapterImage).courseImageList
                val pager = helper.getView<ViewPager>(R.id.vp_ppt)
                pager.adapter = CourseImagePagerAdapter(helper.itemView.context, images)
                // The counter starts at page 1 whenever there are images, so 5 images read "本节PPT
                // 1/5" and an empty list reads "0/0".
                helper.setText(R.id.tv_ppt_title, "本节PPT ${if (images.isEmpty()) 0 else 1}/${images.size}")
                    .setOnClickListener(R.id.tv_prev, AudioPrevPageClickListener(this, pager))
                    .setOnClickListener(R.id.tv_next, AudioNextPageClickListener(this, pager))
                // Rows are recycled, and addOnPageChangeListener adds to the listeners already
                // there. Without this clear, a reused pager would keep the earlier row's listener
                // and its stale position.
                pager.clearOnPageChangeListeners()
                pager.addOnPageChangeListener(AudioPptPageChangeListener(this, helper, helper.layoutPosition))
            }
        }
    }

    fun showPrevPage(pager: ViewPager) {
        // ViewPager clamps out-of-range items, so a tap on the first page keeps it at page 0, and
        // the same holds for next on the last page.
        pager.currentItem = pager.currentItem - 1
    }

    fun showNextPage(pager: ViewPager) {
        pager.currentItem = pager.currentItem + 1
    }
}
