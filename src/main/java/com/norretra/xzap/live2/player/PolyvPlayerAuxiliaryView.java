package com.norretra.xzap.live2.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

/**
 * 暖场/广告: the layer shown over the live player before the stream. A tap plays its video in the player (the advert's
 * address from playInfo, else playUrl); its start button starts the stream instead. Either way the layer hides.
 */
public class PolyvPlayerAuxiliaryView extends FrameLayout {
    PolyvLiveChannelVO.ADMatter playInfo;
    String playUrl;
    PolyvLiveVideoView player;

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new AuxiliaryClickListener(this));
        ImageView startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new StartPlayClickListener(this));
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    void play(String url) {
        player.setVideoPath(url);
        hide();
    }

    public void hide() {
        setVisibility(GONE);
    }
}
