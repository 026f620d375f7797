// Stand-in for the Polyv live SDK's PolyvLivePlayerScreenSize (not served): an aspect ratio of the video, by its flag.
package com.easefun.polyvsdk.live;

public enum PolyvLivePlayerScreenSize {
    ;

    public int getFlag() {
        return ordinal();
    }
}
