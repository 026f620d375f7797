// Stand-in for the Polyv live SDK's PolyvLiveTextureView (not served): the PPT drawing view on a TextureView. The app
// makes none; the type is only told apart from PolyvLiveSurfaceView.
package com.easefun.polyvsdk.live.chat;

import android.content.Context;
import android.view.TextureView;

public abstract class PolyvLiveTextureView extends TextureView implements IPolyvLivePPTView, IPolyvLiveInnerPPTView {
    protected PolyvLiveTextureView(Context context) {
        super(context);
    }
}
