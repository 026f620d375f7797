// Stand-in for the Polyv live SDK's PolyvLiveSurfaceView (not served): the PPT drawing view on a SurfaceView. The app
// makes none; the type is only told apart from PolyvLiveTextureView.
package com.easefun.polyvsdk.live.chat;

import android.content.Context;
import android.view.SurfaceView;

public abstract class PolyvLiveSurfaceView extends SurfaceView implements IPolyvLivePPTView, IPolyvLiveInnerPPTView {
    protected PolyvLiveSurfaceView(Context context) {
        super(context);
    }
}
