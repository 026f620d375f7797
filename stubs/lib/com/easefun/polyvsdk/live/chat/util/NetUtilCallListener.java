// Stand-in for the Polyv live SDK's NetUtilCallListener (not served): receives the body of a successful request.
package com.easefun.polyvsdk.live.chat.util;

public interface NetUtilCallListener {
    void success(String data) throws Exception;
}
