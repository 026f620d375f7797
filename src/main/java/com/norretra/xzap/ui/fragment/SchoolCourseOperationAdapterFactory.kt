/*
 * Builds a self-test list adapter for the operation fragment, starting from a new empty list each
 * time it is invoked.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.ui.adapter.SchoolCourseOperationRvApdater

internal class SchoolCourseOperationAdapterFactory(
    private val owner: SchoolCourseOperationFragment
) : () -> SchoolCourseOperationRvApdater {
    override fun invoke(): SchoolCourseOperationRvApdater {
        // 获取 Activity 上下文
        val activityContext = owner.activity!!
        // 创建数据列表
        val dataList = mutableListOf<SchoolCourseQuestionInfo.SelfTests>()

        // 创建适配器实例
        return SchoolCourseOperationRvApdater(activityContext, dataList)
    }
}
