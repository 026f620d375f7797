package com.norretra.xzap.ui.adapter;

import com.norretra.xzap.ui.activity.CourseDetailActivity;
import com.norretra.xzap.ui.activity.CourseDetailActivity2;

/**
* 课程点击监听器
* 该类用于处理课程列表项的点击事件，根据课程类型跳转到相应的课程详情页面
*/
class CollectCourseClickListener implements android.view.View.OnClickListener {
    /**
     * Only courseType "1" opens CourseDetailActivity; any other value, including null, opens
     * CourseDetailActivity2. The position is fixed when the listener is created.
     */
    final CollectCourseAdapter adapter;

    /**
* 当前点击的课程位置
     */
    final int position;

    /**
* 构造函数，初始化适配器和点击位置
     */
    CollectCourseClickListener(CollectCourseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
* 点击事件处理方法
*
* @param v 触发点击事件的视图
    */
    @Override
    public void onClick(android.view.View v) {
        // 检查课程类型是否为1
        if ("1".equals(adapter.dataList.get(position).courseType)) {
            // 如果课程类型为1，启动CourseDetailActivity，并传递课程ID
            CourseDetailActivity.Companion.start(adapter.context, adapter.dataList.get(position).courseId);
        } else {
            // 如果课程类型不是1，启动CourseDetailActivity2，并传递课程ID
            CourseDetailActivity2.Companion.start(adapter.context, adapter.dataList.get(position).courseId);
        }
    }
}
