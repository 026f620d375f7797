// Stand-in for Umeng share (not served): how the share board looks; the stand-in never draws a board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 1;
    public static final int BG_SHAPE_NONE = 0;

    public void setShareboardPostion(int position) {
    }

    public void setMenuItemBackgroundShape(int shape) {
    }

    public void setShareboardBackgroundColor(int color) {
    }

    public void setCancelButtonVisibility(boolean visible) {
    }
}
