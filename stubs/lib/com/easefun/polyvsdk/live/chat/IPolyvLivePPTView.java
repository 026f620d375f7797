// Stand-in for the Polyv live SDK's IPolyvLivePPTView (not served): the PPT view a live video drives.
package com.easefun.polyvsdk.live.chat;

public interface IPolyvLivePPTView {
    void clearCanvas(boolean clear);

    void showView(int reason);

    void hideView(int reason);

    boolean isPPTViewCanMove();

    void pause();

    void resume();

    void destroy(boolean clear);
}
