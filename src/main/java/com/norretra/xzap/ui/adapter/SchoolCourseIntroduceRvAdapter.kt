/*
 * Lists a course's chapters as expandable header rows above numbered video rows. Headers hide
 * their lock icon and toggle expansion on tap. Every video row sends its tap to a
 * BuyVideoHintClickListener built with that row's entry.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo

class SchoolCourseIntroduceRvAdapter(context: Context, data: MutableList<MultiItemEntity>):
BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(data) {
    companion object {
        val TYPE_MENU = 0
        /**
         * Readable from anywhere but assignable only inside this companion, so the type id
         * registered in init cannot be changed from outside.
         */
        var TYPE_AUDIO = 1
            private set
    }

    var context: Context = context
    init {
        addItemType(TYPE_MENU, R.layout.item_course_chapter_menu)
        addItemType(TYPE_AUDIO, R.layout.item_course_audio_list)
    }
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity) {
        when (holder?.getItemViewType()) {
            TYPE_MENU -> {
                var chapter =
                    item as SchoolCourseIntroduceInfo.CourseChapter?
                var position = holder!!.layoutPosition
                holder.setText(R.id.tv_meun_title, chapter?.title)
                    .setVisible(R.id.iv_lock, false)
                holder.itemView.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Only a chapter whose isExpanded is exactly true collapses; false, or
                            // a null chapter, expands.
                            if (chapter?.isExpanded == true) {
                                collapse(position)
                            } else {
                                expand(position)
                            }
                        }
                    }
                )
            }
            TYPE_AUDIO -> {
                val audio = item as SchoolCourseIntroduceInfo.SupportCourseVideoDto

                audio?.let {
                    // The number subtracts the parent position and one more: with the header at 3,
                    // the child at 5 shows 1.
                    holder!!.setText(R.id.tv_audio_title, it.directory)
                        .setText(R.id.item_number, " " + (holder.adapterPosition - getParentPosition(
                            it
                        ) - 1).toString() + ".")
                        .setTextColor(R.id.item_number, Color.parseColor("#000000"))
                    holder.itemView.setOnClickListener(
                        BuyVideoHintClickListener(this)
                    )
                }

            }
        }
    }
}
