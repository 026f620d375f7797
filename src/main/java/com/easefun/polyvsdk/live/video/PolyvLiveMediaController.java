/*
 * Abstract FrameLayout base for live player controllers that passes each standard view constructor
 * straight through and makes two inherited methods final. setMediaPlayer casts its argument to
 * PolyvLiveMediaPlayerControl and forwards the wrapped control to another setMediaPlayer overload,
 * so any other MediaPlayerControl type throws ClassCastException.
 */
package com.easefun.polyvsdk.live.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

public abstract class PolyvLiveMediaController extends FrameLayout implements IPolyvLiveMediaController {

    public PolyvLiveMediaController(Context context) {
        super(context);
    }

    public PolyvLiveMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvLiveMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, which the annotation
     * marks.
     */
    @TargetApi(21)
    public PolyvLiveMediaController(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Final and empty, so subclasses cannot give showOnce any behaviour.
     */
    @Deprecated
    @Override
    public final void showOnce(View view) {

    }

    /**
     * 播放状态发生变化，自动回调该方法（不要自己调用方法）
     *
     * @param mediaPlayerControl
     */
    @Deprecated
    @Override
    public final void setMediaPlayer(MediaController.MediaPlayerControl mediaPlayerControl) {
        setMediaPlayer(((PolyvLiveMediaPlayerControl) mediaPlayerControl).getMediaPlayerControl());
    }

}
