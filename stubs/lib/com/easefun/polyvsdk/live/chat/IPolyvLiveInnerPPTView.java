// Stand-in for the Polyv live SDK's IPolyvLiveInnerPPTView (not served): the layout the PPT view shares with the video.
package com.easefun.polyvsdk.live.chat;

public interface IPolyvLiveInnerPPTView {
    int getLayoutChange_left();

    int getLayoutChange_top();

    void setLayoutChange_left(int left);

    void setLayoutChange_top(int top);

    int getPortrait_left();

    int getPortrait_top();

    void setPortrait_left(int left);

    void setPortrait_top(int top);

    void setLiveType(boolean alone);

    void videoViewMeasureFinish();

    void videoViewPPTLiveLayoutChange();

    void videoViewPPTLiveLayoutResume();

    void waittingSwapLocationSur();
}
