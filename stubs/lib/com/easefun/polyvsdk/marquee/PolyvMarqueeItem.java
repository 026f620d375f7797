// Stand-in for the Polyv SDK's PolyvMarqueeItem (not served): one running text over the video.
package com.easefun.polyvsdk.marquee;

public class PolyvMarqueeItem {
}
