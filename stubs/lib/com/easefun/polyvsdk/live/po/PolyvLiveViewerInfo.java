// Stand-in for the Polyv live SDK's PolyvLiveViewerInfo (not served): the viewer's id and name for the view logs.
package com.easefun.polyvsdk.live.po;

public class PolyvLiveViewerInfo {
    private String viewerId;
    private String viewerName;

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }
}
