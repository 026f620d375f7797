// Stand-in for the Polyv live SDK's video LiveEventListener (not served): the live events of a channel; the app sets none.
package com.easefun.polyvsdk.live.video;

public interface LiveEventListener {
}
