package com.norretra.xzap.ui.adapter;

import org.greenrobot.eventbus.EventBus;

/**
* 课程复选框状态变化监听器
* 该类负责处理课程复选框状态的变化，并更新相应的选中项数据
* 在复选框被选中或取消选中时，更新适配器中选中的项列表和ID列表
*/
class CourseCheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
    * 适配器的引用，用于访问和更新数据
    */
    final CollectCourseAdapter adapter;
    
    /**
    * 复选框项持有者的引用，用于访问复选框的标签（tag）
    */
    final CollectCourseAdapter.CourseViewHolder holder;
    
    /**
    * 当前项的位置，用于确定在数据列表中的位置
    */
    final int position;

    CourseCheckChangeListener(com.norretra.xzap.ui.adapter.CollectCourseAdapter adapter, com.norretra.xzap.ui.adapter.CollectCourseAdapter.CourseViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        if (isChecked) { // 当前项被选中
            // The tag is compared with positions stored as boxed Integers, so a repeated check
            // event adds nothing.
            if (!adapter.selectedPositions.contains(holder.checkBox.getTag())) { // 避免重复添加
                adapter.selectedPositions.add(new Integer ( position)); // 添加到选中项位置列表
                adapter.selectedIds.add(adapter.dataList.get(position).collectId); // 添加到选中项ID列表 这里需要把id加进去
                EventBus.getDefault().post(adapter.selectedIds); // 发布选中项ID列表的更新事件
            }
        } else { // 当前项被取消选中
            if (adapter.selectedPositions.contains(holder.checkBox.getTag())) { // 确认存在再移除
                // The boxed argument selects List.remove(Object), which removes the value position
                // rather than the element at that index.
                adapter.selectedPositions.remove(new Integer ( position)); // 从选中项位置列表中移除
                // Removes only the first equal collectId. Both lists must be non-null before any
                // check event, or this listener throws.
                adapter.selectedIds.remove(adapter.dataList.get(position).collectId); // 从选中项ID列表中移除 这里需要把id移除
                EventBus.getDefault().post(adapter.selectedIds); // 发布选中项ID列表的更新事件
            }
        }
    }
}
