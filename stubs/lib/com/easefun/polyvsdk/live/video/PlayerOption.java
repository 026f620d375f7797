// Stand-in for the Polyv live SDK's PlayerOption (not served): one ijkplayer option (category, name, value).
package com.easefun.polyvsdk.live.video;

public class PlayerOption {
    private final int category;
    private final String name, value;

    public PlayerOption(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
