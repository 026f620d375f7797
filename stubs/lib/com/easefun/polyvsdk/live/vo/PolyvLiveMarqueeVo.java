// Stand-in for the Polyv live SDK's PolyvLiveMarqueeVo (not served): the marquee settings of a channel.
package com.easefun.polyvsdk.live.vo;

public class PolyvLiveMarqueeVo {
}
