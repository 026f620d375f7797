/*
 * Control surface of a view that plays a channel's advert: give it channel data, options and a
 * play id, then playNext starts the sequence, isRunning reports whether it is still going, and
 * hide, release and destroy stop or tear it down.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

/**
 * 直播辅助播放视频控件接口
 */

public interface IPolyvLiveAuxiliaryVideoView extends MediaController.MediaPlayerControl {

    void destroy();

    void hide();

    boolean isRunning();

    void playNext();

    void release();

    void runPauseAdvert();

    void setData(PolyvLiveChannelVO polyvLiveChannelVO);

    void setData(PolyvLiveChannelVO polyvLiveChannelVO, int playedOffset);

    void setOpenAd(boolean openAd);

    void setOpenRemind(boolean remindEnabled, int remindTime);

    void setPlayId(String playId);

    void setPlayerBufferingIndicator(@NonNull View bufferingIndicator);

}
