// Stand-in for the Polyv live SDK's NetUtilGetListener (not served): hands a synchronous request's NetUtil to the caller.
package com.easefun.polyvsdk.live.chat.util;

public interface NetUtilGetListener {
    void get(NetUtil netUtil);
}
