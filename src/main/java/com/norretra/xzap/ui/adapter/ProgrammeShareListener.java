package com.norretra.xzap.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norretra.xzap.R;
import com.norretra.xzap.bean.GetProgrammeProtocal;
import com.norretra.xzap.ui.activity.CoursewareShareActivity;
import com.norretra.xzap.utils.SharedPrefsUtils;

/**
* 方案列表项点击监听器
* 该类用于监听方案列表项的点击事件，打开课件分享页面
*/
class ProgrammeShareListener implements android.view.View.OnClickListener {
    final ProgrammeAdapter adapter;
    final GetProgrammeProtocal protocol;
    final BaseViewHolder holder;

    ProgrammeShareListener(ProgrammeAdapter adapter, GetProgrammeProtocal protocol, BaseViewHolder holder) {
        this.adapter = adapter;
        this.protocol = protocol;
        this.holder = holder;
    }

    /**
     * 当列表项被点击时调用
     * 打开课件分享活动，并更新未读消息计数
     */
    @Override
    public void onClick(android.view.View v) {
        //继而打开新的Activity
        CoursewareShareActivity.Companion.start(adapter.activity,protocol.getId());
        // Stores protocol.getNum() with the same id and "0" arguments the adapter reads, so on the
        // next bind read equals total and the badge stays hidden.
        SharedPrefsUtils.putUnreadCount(adapter.activity,protocol.getId(),"0",protocol.getNum());
        // Hides the badge now, because this click does not rebind the row.
        holder.setVisible(R.id.tv_number, false);
    }
}
