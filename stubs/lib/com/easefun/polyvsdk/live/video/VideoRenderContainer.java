// Stand-in for the Polyv live SDK's VideoRenderContainer (not served): the player view inside a live video view.
package com.easefun.polyvsdk.live.video;

import android.content.Context;
import android.util.AttributeSet;

import com.easefun.polyvsdk.ijk.widget.media.IjkVideoView;

public class VideoRenderContainer extends IjkVideoView implements IjkVideoHost {
    public VideoRenderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoRenderContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The container renders no picture, so it has no size or surface to report to the video view. */
    public void bindVideoView(BaseVideoView videoView) {
    }
}
