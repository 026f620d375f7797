/*
 * Builds one list row per SpeedOption and highlights the row whose numeric value equals the player
 * config's current speed. It hides itself through the parent fragment manager instead of removing
 * itself, so the same instance can be shown again. Row clicks go to VideoSpeedClickListener and
 * clicks on the root view go to ClickHandler.
 */
package com.norretra.xzap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.VideoSpeedTypeInfo
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.ui.adapter.VideoSpeedRvAdapter

/**
 * 倍速设置面板：播放页先把它加进容器并隐藏，点倍速按钮时显示；选中一档倍速记入播放设置后收起，点空白处也收起。
 */
class VideoSpeedFragment : Fragment() {

    interface SpeedType {
        val speed: String
    }

    /**
     * Declaration order is row order, because the adapter list is mapped from values() in this
     * order: row 0 is 0.75X and row 4 is 2.0X.
     */
    enum class SpeedOption(val speedText: String, val speedValue: Float) : SpeedType {
        SPEED_0_75("0.75X", 0.75f),
        SPEED_1_0("1.0X", 1.0f),
        SPEED_1_25("1.25X", 1.25f),
        SPEED_1_5("1.5X", 1.5f),
        SPEED_2_0("2.0X", 2.0f);

        override val speed get() = speedText
    }

    private var adapter: VideoSpeedRvAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_video_speed, container, false)
        view.setOnClickListener(ClickHandler(this))
        adapter = VideoSpeedRvAdapter(SpeedOption.values().map { VideoSpeedTypeInfo(it.speedText) })
        adapter!!.setOnItemChildClickListener(VideoSpeedClickListener(this))
        // 高亮当前的倍速
        val current = QYApplication.instance().playerConfig().currentSpeed
        // Exact float equality works here because each of the five values is exactly
        // representable. A stored 1.75f matches none of them and leaves nothing highlighted.
        SpeedOption.values().firstOrNull { it.speedValue == current }?.let { adapter!!.setChooseSpeed(it) }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VideoSpeedFragment.adapter
        }
        return view
    }

    companion object {
        /** 点空白处收起面板 */
        fun handleClick(fragment: VideoSpeedFragment) = refreshSpeedViews(fragment)

        /**
         * Null until onCreateView has run.
         */
        fun getAdapter(fragment: VideoSpeedFragment) = fragment.adapter

        /** 选好倍速后收起面板 */
        fun refreshSpeedViews(fragment: VideoSpeedFragment) {
            fragment.parentFragmentManager.beginTransaction().hide(fragment).commit()
        }
    }
}
