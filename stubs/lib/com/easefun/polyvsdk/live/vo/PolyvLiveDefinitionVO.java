// Stand-in for the Polyv live SDK's PolyvLiveDefinitionVO (not served): one definition of a multi-rate channel.
package com.easefun.polyvsdk.live.vo;

public class PolyvLiveDefinitionVO {
    public String url;
    public String definition;
    public boolean hasSelected;
}
