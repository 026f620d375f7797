// Stand-in for the Polyv live SDK's PolyvLiveLinesVO (not served): one line (CDN) of a channel.
package com.easefun.polyvsdk.live.vo;

public abstract class PolyvLiveLinesVO {
    public abstract String getFlv();

    public abstract String getM3u8();
}
