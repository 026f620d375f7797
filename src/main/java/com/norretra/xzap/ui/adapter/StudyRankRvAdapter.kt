/*
 * Multi-type adapter for the learning-time ranking list, with a podium header for the top three,
 * the current user's own entry, and one row per ranked learner. BaseMultiItemQuickAdapter picks
 * each row's layout from the item's type, using the mappings registered in init. The header
 * ignores its item and reads the separate rankInfo list, which callers supply through setRankData.
 * The other two row types cast the bound item to their own bean, and all times are shown through
 * formatMonthDayTime.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetLearnRankInfo
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.SpanUtils
import com.norretra.xzap.utils.DateUtils.formatMonthDayTime

 class StudyRankRvAdapter(
     var context: Context,
    val dataList: MutableList<MultiItemEntity>
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {


    private var rankInfo : MutableList<GetLearnRankInfo.LearnRank> = ArrayList()
    init {
        addItemType(GetLearnRankInfo.RankItemType.TYPE_RANK, R.layout.item_rank_learn_head)
        addItemType(GetLearnRankInfo.RankItemType.TYPE_USER_RANK, R.layout.item_learn_rank_total)
        addItemType(GetLearnRankInfo.RankItemType.TYPE_LEARN_RANK, R.layout.item_rank_learn_content)
    }

    /**
     * This only replaces the reference and refreshes nothing, so the header shows the new data at
     * its next bind.
     */
    fun setRankData(rankInfo:MutableList<GetLearnRankInfo.LearnRank>){
        this.rankInfo = rankInfo
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

        val type = helper.itemViewType
        when(type){
            GetLearnRankInfo.RankItemType.TYPE_RANK -> {
                // 排行榜前三名
                helper.setText(R.id.tv_name02,rankInfo.getOrNull(0)?.username)
                helper.setText(R.id.tv_time01, rankInfo.getOrNull(0)?.let { formatMonthDayTime(it.watchTime) })

                ImageLoader.loadDefault(context,rankInfo.getOrNull(0)?.headimgurl,helper.getView(R.id.iv_head_01))
                // With fewer than two or three entries, the matching slot is left unwritten and
                // keeps whatever the recycled view held; for example, two entries skip the
                // third-place block.
                if (rankInfo.getOrNull(1) != null){
                    ImageLoader.loadDefault(context,rankInfo[1].headimgurl,helper.getView(R.id.iv_head_02))
                    helper.setText(R.id.tv_name01,rankInfo.getOrNull(1)?.username)
                    helper.setText(R.id.tv_time02, rankInfo.getOrNull(1)?.let { formatMonthDayTime(it.watchTime) })
                }

                if (rankInfo.getOrNull(2) != null){
                    ImageLoader.loadDefault(context,rankInfo[2].headimgurl,helper.getView(R.id.iv_head_03))
                    helper.setText(R.id.tv_name03,rankInfo.getOrNull(2)?.username)
                    helper.setText(R.id.tv_time03, rankInfo.getOrNull(2)?.let { formatMonthDayTime(it.watchTime) })

                }
            }
            GetLearnRankInfo.RankItemType.TYPE_LEARN_RANK -> {
                val data = item as GetLearnRankInfo.LearnRank
                helper.setText(R.id.tv_name, data.username).setText(R.id.tv_rank,"${data.rownum}")
                    .setText(R.id.tv_learn_time,formatMonthDayTime(data.watchTime))
                ImageLoader.loadDefault(context,data.headimgurl,helper.getView(R.id.iv_head))
            }
            GetLearnRankInfo.RankItemType.TYPE_USER_RANK ->{
                // The context cast requires this adapter to be built with an Activity context
                // whenever a user-rank row is present.
                val data = item as GetLearnRankInfo.UserRank
                helper.setText(R.id.tv_name, data.username)
                    .setText(R.id.tv_learn_time_today,"今日学习: ${formatMonthDayTime(data.watchTimeToday)}")
                    .setText(R.id.tvlearn_time_total,"累计学习: ${formatMonthDayTime(data.watchTime)}")
                    .setText(R.id.tv_rank, SpanUtils.createSizedColoredSpan(context as Activity,R.color.make_poster_25,"第${data.rownum}名",16,1,2))

                ImageLoader.loadDefault(context,data.headimgurl,helper.getView(R.id.iv_head))

            }

        }


    }


}
