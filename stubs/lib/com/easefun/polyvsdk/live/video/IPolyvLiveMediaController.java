// Stand-in for the Polyv live SDK's IPolyvLiveMediaController (not served): the controller of a live video view.
package com.easefun.polyvsdk.live.video;

import com.easefun.polyvsdk.ijk.widget.media.IMediaController;

public interface IPolyvLiveMediaController extends IMediaController {
    void setMediaPlayer(IPolyvLiveVideoView player);

    void onLongBuffering(String message);

    void release();

    void destroy();
}
