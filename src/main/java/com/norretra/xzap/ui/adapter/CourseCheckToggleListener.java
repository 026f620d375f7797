package com.norretra.xzap.ui.adapter;

/**
* 课程复选框切换监听器
* 该类负责处理课程列表项中复选框的切换事件
*/
class CourseCheckToggleListener implements android.view.View.OnClickListener {
    final CollectCourseAdapter adapter;
    final CollectCourseAdapter.CourseViewHolder holder;

    /**
     * 初始化复选框切换监听器
     *
     * @param adapter 适配器实例
     * @param holder  ViewHolder实例，包含复选框的引用
     */
    CourseCheckToggleListener(com.norretra.xzap.ui.adapter.CollectCourseAdapter adapter, com.norretra.xzap.ui.adapter.CollectCourseAdapter.CourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * 处理点击事件
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(android.view.View v) {
        // 切换复选框状态
        if (holder.checkBox.isChecked()) {
            // Changing state through setChecked fires the checkbox's change listener, so selection
            // bookkeeping stays in that listener rather than here.
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }
    }
}
