// Stand-in for the Polyv SDK's ijk IRenderView (not served): the surface a video is rendered on. The stand-in video
// views render no picture and have none (their getRenderView() answers null).
package com.easefun.polyvsdk.ijk.widget.media;

import android.view.View;

public interface IRenderView {
    View getView();

    void setAspectRatio(int aspectRatio);

    void setMeasureCallback(IMeasureCallback callback);

    void addRenderCallback(IRenderCallback callback);

    interface ISurfaceHolder {
    }

    interface IRenderCallback {
        void onSurfaceCreated(ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(ISurfaceHolder holder);
    }

    interface IMeasureCallback {
        void onMeasure(int width, int height);
    }
}
