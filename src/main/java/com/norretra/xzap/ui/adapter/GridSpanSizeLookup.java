package com.norretra.xzap.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norretra.xzap.R;

/**
* 网格布局管理器的SpanSizeLookup实现类
* 用于定义网格中各个类型元素占据的列数
*/
class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ProgrammeAdapter adapter;

    /**
* 构造函数
*
* @param adapter 传入的适配器实例，用于获取各个类型的元素信息
*/
    GridSpanSizeLookup(ProgrammeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
* 方法重写
* 根据不同的元素类型返回相应的列数
*
* @param position 当前元素的位置
    * @return 当前元素占据的列数
    */
    @Override
public int getSpanSize(int position) {
    int viewType = adapter.getItemViewType(position); // 获取当前位置元素的类型
    switch (viewType) {
        // View types in ProgrammeAdapter are layout ids, so this case must stay equal to its
        // TYPE_ACTIVITY. Activity cards take 1 span and the cover takes 2.
        case R.layout.item_scheme_package_activity: // 如果是特定类型，占据1列
            return 1;
        default: // 其他类型，占据2列
            return 2;
    }
}
    }
