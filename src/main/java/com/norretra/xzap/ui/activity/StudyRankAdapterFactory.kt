/*
 * Creates a StudyRankRvAdapter for the activity with a new empty list each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.adapter.StudyRankRvAdapter

internal class StudyRankAdapterFactory(val activity: StudyRankingActivity) : () -> StudyRankRvAdapter {
    override fun invoke(): StudyRankRvAdapter = StudyRankRvAdapter(activity, ArrayList())
}
