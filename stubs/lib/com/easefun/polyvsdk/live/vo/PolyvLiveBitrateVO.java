// Stand-in for the Polyv live SDK's PolyvLiveBitrateVO (not served): the definitions of a multi-rate channel.
package com.easefun.polyvsdk.live.vo;

import java.util.List;

public abstract class PolyvLiveBitrateVO {
    public abstract List<PolyvLiveDefinitionVO> getDefinitions();

    public abstract String getDefaultDefinitionUrl();

    public abstract String getDefaultDefinitionM3u8Url();
}
