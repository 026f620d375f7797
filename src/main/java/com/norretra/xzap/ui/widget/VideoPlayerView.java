/*
 * A PlayerView with five extra buttons. Its callback is the hosting Context itself, used only when
 * that Context implements VideoPlayerStateInterface, and it is looked up on each use. Button
 * clicks and state changes go to that callback. Start clicks are refused with a toast until the
 * permission flag is true.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.norretra.xzap.R;

/**
 * 课程视频播放器：播放器上有倍速、音频、收藏、分享、投屏按钮；没有观看权限时不能播放。
 * 状态变化和按钮点击都回调给所在页面（实现 VideoPlayerStateInterface 的 Activity）。
 */
public class VideoPlayerView extends PlayerView {
    public ImageView iv_speed;
    public ImageView iv_audio;
    public ImageView iv_collect;
    public ImageView iv_share;
    public ImageView iv_upnp;
    /**
     * The flag starts false, so every start or thumbnail click is refused until a setter passes
     * true.
     */
    private boolean havePermission;
    private boolean audioVisible;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player;
    }

    @Override
    public void init(Context context) {
        // The buttons are bound before initPlayer, so the page's onViewInit can already use them.
        super.init(context);
        iv_speed = bindButton(R.id.iv_speed);
        iv_audio = bindButton(R.id.iv_audio);
        iv_collect = bindButton(R.id.iv_collect);
        iv_share = bindButton(R.id.iv_share);
        iv_upnp = bindButton(R.id.iv_upnp);
        initPlayer();
    }

    private ImageView bindButton(int id) {
        // If the layout lacks the id, the field stays null and no listener is registered.
        ImageView view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }

    private VideoPlayerStateInterface callback() {
        // instanceof checks only the direct context, so an activity wrapped in another Context
        // yields no callback.
        return getContext() instanceof VideoPlayerStateInterface ? (VideoPlayerStateInterface) getContext() : null;
    }

    /**
     * 让页面设置播放器上的按钮
     */
    public void initPlayer() {
        if (callback() != null) {
            callback().onViewInit(this);
        }
    }

    public void setHavePermission(boolean havePermission) {
        this.havePermission = havePermission;
    }

    /**
     * This writes the same flag as setHavePermission.
     */
    public void setVideoPermission(boolean havePermission) {
        this.havePermission = havePermission;
    }

    public boolean isAudioVisible() {
        return audioVisible;
    }

    public void setAudioVisible(boolean audioVisible) {
        this.audioVisible = audioVisible;
        // The flag is kept even when the layout has no audio button.
        if (iv_audio != null) {
            iv_audio.setVisibility(audioVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 全屏时播放器的 id，页面把倍速面板放进全屏播放器里
     */
    public int getFullScreenId() {
        return R.id.jz_fullscreen_id;
    }

    @Override
    public void onClick(View v) {
        VideoPlayerStateInterface callback = callback();
        int id = v.getId();
        if (id == R.id.start || id == R.id.thumb) {
            // Returning here skips super.onClick, so the base player never handles this click.
            if (!havePermission) {
                Toast.makeText(getContext(), "购买课程后才能观看", Toast.LENGTH_SHORT).show();
                return;
            }
            if (callback != null) {
                callback.onStartButtonClick(this);
            }
        } else if (callback != null) {
            if (id == R.id.iv_speed) {
                callback.onSpeedButtonClick(this);
            } else if (id == R.id.iv_audio) {
                callback.onAudioButtonClick();
            } else if (id == R.id.iv_collect) {
                callback.onCollectButtonClick();
            } else if (id == R.id.iv_share) {
                callback.onSharedButtonClick();
            } else if (id == R.id.iv_upnp) {
                callback.onUpnpButtonClick();
            }
        }
        super.onClick(v);
    }

    @Override
    public void onStateNormal() {
        // Each state hook runs the base handling first and then notifies the page.
        super.onStateNormal();
        if (callback() != null) callback().onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (callback() != null) callback().onStatePreparing();
    }

    @Override
    public void onStatePreparingChangingUrl(int urlMapIndex, long seekToInAdvance) {
        super.onStatePreparingChangingUrl(urlMapIndex, seekToInAdvance);
        // The url index and the seek position are not passed on to the page.
        if (callback() != null) callback().onStatePreparingChangingUrl();
    }

    @Override
    public void onStatePrepared() {
        super.onStatePrepared();
        if (callback() != null) callback().onStatePrepared();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (callback() != null) callback().onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (callback() != null) callback().onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (callback() != null) callback().onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (callback() != null) callback().onStateAutoComplete();
    }
}
