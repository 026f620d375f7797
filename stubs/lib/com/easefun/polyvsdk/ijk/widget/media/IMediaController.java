// Stand-in for the Polyv SDK's ijk IMediaController (not served): the controller a video view shows and hides.
package com.easefun.polyvsdk.ijk.widget.media;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void hide();

    boolean isShowing();

    void show();

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void showOnce(View view);
}
