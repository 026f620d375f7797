/*
 * An IjkVideoView subclass that adds one slot for an auxiliary view reference; its constructors
 * forward unchanged to the player view.
 */
package com.easefun.polyvsdk.live.video.auxiliary;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.easefun.polyvsdk.ijk.widget.media.IjkVideoView;

class PolyvLiveAuxiliaryVideoWidget extends IjkVideoView implements IPolyvAdvertIjkVideoView {

    //辅助播放View
    private IPolyvLiveAuxiliaryVideoView auxiliaryView = null;

    public PolyvLiveAuxiliaryVideoWidget(Context context) {
        super(context);
    }

    /**
     * Returns null until setAuxiliaryView has been called, so callers must check the result before
     * using it.
     */
    public IPolyvLiveAuxiliaryVideoView getAuxiliaryView() {
        return auxiliaryView;
    }

    /**
     * Stores the reference as given, with no check. Passing null clears it, and a later call
     * replaces the earlier view.
     */
    public void setAuxiliaryView(IPolyvLiveAuxiliaryVideoView auxiliaryView) {
        this.auxiliaryView = auxiliaryView;
    }

    public PolyvLiveAuxiliaryVideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvLiveAuxiliaryVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PolyvLiveAuxiliaryVideoWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
