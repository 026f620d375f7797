// Stand-in for the Polyv live SDK's PlayState (not served): what the live video view is playing.
package com.easefun.polyvsdk.live.video;

public enum PlayState {IDLE, LIVE_PLAY, URI_PLAY}
