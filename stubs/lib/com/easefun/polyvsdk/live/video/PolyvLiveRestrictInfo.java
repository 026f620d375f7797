// Stand-in for the Polyv live SDK's PolyvLiveRestrictInfo (not served): whether the viewer may watch a channel. It
// comes from Polyv's servers, a host this app does not have, so none is ever made.
package com.easefun.polyvsdk.live.video;

public abstract class PolyvLiveRestrictInfo {
    public abstract boolean isAllowWatch();

    public abstract String getRestrictMessage();
}
