// Stand-in for the Polyv live SDK's link-mic PermissionListener (not served): the outcome of a permission request.
package com.easefun.polyvsdk.live.chat.linkmic.module;

public interface PermissionListener {
    void onShowRationale(String[] permissions);

    void onGranted();

    void onDenied(String[] permissions);
}
