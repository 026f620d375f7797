/*
 * Run as a no-argument function, it pushes one loaded page of userOperationList into the adapter
 * of the activity's recyclerView. The load-more helper's current page decides whether the list is
 * replaced or extended.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.FinalPracticeAnswerListInfo
import com.norretra.xzap.ui.adapter.FinalPracticeOtherAnswerRvAdapter

internal class FinalPracticeAnswerUpdateTask(
        private val activity: FinalPracticeOtherAnswerActivity,
        private val info: FinalPracticeAnswerListInfo
) : () -> Unit {
    override fun invoke() {
        refreshAnswerList()
    }

    private fun refreshAnswerList() {
        // The page number is read when the task runs, not when it is built, so it reflects the
        // helper's state at that moment.
        val type = activity.loadMoreHelp.currentPage()
        val recyclerView = activity.findViewById<RecyclerView?>(R.id.recyclerView)
        // first page replaces the list, later pages append to it
        if (type==1){
            (recyclerView?.adapter as FinalPracticeOtherAnswerRvAdapter).replaceData(info.userOperationList)
        }else{
            (recyclerView?.adapter as FinalPracticeOtherAnswerRvAdapter).addData(info.userOperationList)
        }
    }
}
