// Stand-in for the Polyv live SDK's PolyvLiveMediaPlayerControl (not served): the player control a live video view
// hands its controller, which leads back to the view.
package com.easefun.polyvsdk.live.video;

import android.widget.MediaController;

public interface PolyvLiveMediaPlayerControl extends MediaController.MediaPlayerControl {
    IPolyvLiveVideoView getMediaPlayerControl();
}
