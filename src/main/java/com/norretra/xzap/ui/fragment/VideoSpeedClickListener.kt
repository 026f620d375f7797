/*
 * On an item child click, reads the VideoSpeedTypeInfo at that position and checks every
 * SpeedOption whose speedText equals its speed. For each match, it marks the option as chosen in
 * the fragment's adapter, writes speedValue to the player config and refreshes the speed views. If
 * nothing matches, nothing changes.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.bean.VideoSpeedTypeInfo
import com.norretra.xzap.global.QYApplication

@Suppress("UNCHECKED_CAST")
internal class VideoSpeedClickListener(
    private val parent: VideoSpeedFragment
) : BaseQuickAdapter.OnItemChildClickListener {

    @Override
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val videoSpeedTypeInfo = adapter.getData()[position] as VideoSpeedTypeInfo
        for (speed in VideoSpeedFragment.SpeedOption.values()) {
            if (speed.speedText == videoSpeedTypeInfo.speed) {
                VideoSpeedFragment.getAdapter(parent)?.setChooseSpeed(speed)
                QYApplication.instance().playerConfig().setSpeed(speed.speedValue)
                VideoSpeedFragment.refreshSpeedViews(parent)
            }
        }
    }
}
