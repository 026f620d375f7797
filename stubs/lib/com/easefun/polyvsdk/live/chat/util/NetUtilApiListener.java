// Stand-in for the Polyv live SDK's NetUtilApiListener (not served): the fail callback every API listener has.
package com.easefun.polyvsdk.live.chat.util;

public interface NetUtilApiListener {
    void fail(String error, int code);
}
