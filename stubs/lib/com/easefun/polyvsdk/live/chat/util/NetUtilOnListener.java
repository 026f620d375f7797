// Stand-in for the Polyv live SDK's NetUtilOnListener (not served): a success callback run on the main thread.
package com.easefun.polyvsdk.live.chat.util;

public interface NetUtilOnListener {
    void on();
}
