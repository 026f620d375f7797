package com.norretra.xzap.ui.adapter;

import org.greenrobot.eventbus.EventBus;

/**
* 复选框切换监听器
* 该类负责处理复选框的状态变化，并根据变化更新列表中选中项的状态.
*/
class CollectCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
* 适配器的实例，用于更新和操作数据.
*/
    final CollectAdapter adapter;

    /**
* 列表项的ViewHolder，用于读取复选框的标签
     */
    final CollectAdapter.ItemViewHolder holder;

    /**
* 每个列表项的位置
     */
    final int position;

    /**
* 构造函数，初始化适配器、列表项ViewHolder和列表项位置
     */
    CollectCheckListener(com.norretra.xzap.ui.adapter.CollectAdapter adapter, com.norretra.xzap.ui.adapter.CollectAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
* 复选框状态变化时的回调方法
* 当复选框被勾选或取消勾选时，更新适配器中选中项的状态，并发布选中项的变更事件
*/
    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        if (isChecked) { // 复选框被勾选
            // The tag holds the Integer position written at bind time, so this check matches the
            // entries added below and keeps one entry per row.
            if (!adapter.selectedPositions.contains(holder.checkBox.getTag())) { // 避免重复添加
                adapter.selectedPositions.add(new Integer ( position)); // 添加选中项
                // selectedIds stays parallel to selectedPositions: every add or remove here
                // touches both lists together.
                adapter.selectedIds.add(adapter.dataList.get(position).collectId); // 添加对应的ID
                EventBus.getDefault().post(adapter.selectedIds); // 发布选中项ID的事件
            }
        } else { // 复选框被取消勾选
            if (adapter.selectedPositions.contains(holder.checkBox.getTag())) { // 确认选中项存在再移除
                // Boxing makes this List.remove(Object), which removes the value position; a bare
                // int would remove by index instead.
                adapter.selectedPositions.remove(new Integer ( position)); // 移除选中项
                adapter.selectedIds.remove(adapter.dataList.get(position).collectId); // 移除对应的ID
                EventBus.getDefault().post(adapter.selectedIds); // 发布选中项ID的事件
            }
        }
    }
}
