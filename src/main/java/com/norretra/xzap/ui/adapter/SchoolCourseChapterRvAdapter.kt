/*
 * Shows course chapters as expandable header rows, with their audio entries as child rows beneath
 * them. Tapping a header expands or collapses it. Expanding any header other than the first also
 * folds the row at position 0. Tapping a child stores its id in selectId, redraws every row so the
 * highlight moves to it, and then passes the tap to the registered listener.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseChapterInfo

class SchoolCourseChapterRvAdapter(context: Context, data: MutableList<MultiItemEntity>):
    BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(data) {
    var context: Context
    /**
     * Receives child taps after selectId is updated and the list is redrawn; while null, taps only
     * move the highlight.
     */
    var listener: ChildItemClickListener? = null
    /**
     * Id of the highlighted child; -1 means nothing is chosen yet, and then the row at layout
     * position 1 is highlighted instead.
     */
    var selectId = -1

    companion object {
        const val TYPE_MENU = 0
        const val TYPE_AUDIO = 1
    }

    init {
        this.context = context
        addItemType(TYPE_MENU, R.layout.item_course_chapter_menu)
        addItemType(TYPE_AUDIO, R.layout.item_course_audio_list_copy)
    }
    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        when (holder?.itemViewType) {
            TYPE_MENU -> {
                val chapter = item as SchoolCourseChapterInfo
                // The position is captured at bind time; the click handler reads the current one.
                val pos = holder!!.layoutPosition

                holder.itemView.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The state is read before expand or collapse runs, so the flag
                            // written afterwards is its opposite whatever those calls do to it.
                            val wasExpanded = chapter.isExpanded
                            val clickPos = holder.adapterPosition
                            if (wasExpanded) {
                                collapse(clickPos)
                            } else {
                                expand(clickPos)
                                // Folds position 0 without animation, after the clicked header has
                                // already been expanded at its earlier position.
                                if (clickPos != 0) collapse(0,false)
                            }
                            chapter?.isExpanded = !wasExpanded
                            // Rebinds the header at its current index in the adapter list so it
                            // redraws with the new flag.
                            setData(data.indexOf(chapter),chapter)
                        }

                    }
                )
                holder.setText(R.id.tv_meun_title, chapter?.title)
            }
            TYPE_AUDIO -> {
                val audio = item as SchoolCourseChapterInfo.SupportCourseVideoDto
                val duration = audio.playLength
                //时分
                var hour = duration / 3600;
                val timeStr =
                    if (hour >= 1) hour.toString() + "小时" + (duration - hour * 3600) / 60 + "分钟" else (duration / 60).toString() + "分钟"
                // The number is the distance from the parent header: with the header at 3, the
                // child at 4 shows 1.
                holder!!.setText(R.id.tv_audio_title, audio.directory)
                    .setText(R.id.item_number, " "+(holder.adapterPosition - getParentPosition(audio)).toString()+"."+"   ")
                    .setText(R.id.tv_length, timeStr)

                // && binds tighter than ||, so position 1 is highlighted only while selectId is
                // -1.
                if (audio.getId() == selectId|| holder.getLayoutPosition()==1&&selectId==-1) {
                    holder.setTextColor(R.id.tv_audio_title, Color.parseColor("#D7AD71"))
                } else {
                    holder.setTextColor(R.id.tv_audio_title, Color.parseColor("#000000"));
                }
                holder.itemView.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            selectId = audio.id
                            notifyDataSetChanged()
                            listener?.onChildItemClick(holder, audio)
                        }
                    }
                )
            }

        }
    }
    interface ChildItemClickListener {
        fun onChildItemClick(holder: BaseViewHolder?, dto: SchoolCourseChapterInfo.SupportCourseVideoDto)
    }
    fun setChildItemClickListener(listener: ChildItemClickListener) {
      this.listener = listener
    }
}
