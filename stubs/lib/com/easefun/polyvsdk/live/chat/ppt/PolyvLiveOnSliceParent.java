// Stand-in for the Polyv live SDK's PolyvLiveOnSliceParent (not served): the base of the PPT slice events.
package com.easefun.polyvsdk.live.chat.ppt;

import java.io.Serializable;

public abstract class PolyvLiveOnSliceParent implements Serializable {
    /** The event name, e.g. onSliceID. */
    public String EVENT;
}
