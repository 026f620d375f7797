// Stand-in for the Polyv live SDK's IjkVideoHost (not served): the player view a live video view plays through.
package com.easefun.polyvsdk.live.video;

public interface IjkVideoHost {
    void setIjkLogLevel(int level);
}
