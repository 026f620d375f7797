/*
 * Reacts to the outcome of the link-mic permission request. On rationale or denial it asks the
 * controller to show a dialog naming the permissions. On grant it rechecks the AppOps state before
 * joining the channel. The boolean passed to the dialog is true with the settings text and false
 * with the ask-again text.
 */
package com.norretra.xzap.linkmic;

import com.easefun.polyvsdk.live.chat.linkmic.module.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class LinkMicPermissionListener implements PermissionListener {
    final LinkMicController host;

    LinkMicPermissionListener(LinkMicController host) {
        this.host = host;
    }

    @Override
    public void onShowRationale(final String[] permissions) {
        host.showPermissionDialog(
                "提示",
                "通话所需的%s权限被拒绝，请到应用设置的权限管理中恢复",
                true,
                permissions);
    }

    @Override
    public void onGranted() {
        List<String> blockedPermissionList = new ArrayList<>();
        // AppOps codes: 26 = camera, 27 = record audio
        int[] permissionOps = {26, 27};
        // A runtime grant can still be blocked by AppOps, so checkOp receives
        // blockedPermissionList, whose contents the dialog then shows. With useSecondOpOnly,
        // copyOfRange(…, 1, 2) keeps only the element at index 1, so just {27} is checked.
        if (!host.permissionHelper.checkOp(host.getContext(), host.useSecondOpOnly
                ? Arrays.copyOfRange(permissionOps, 1, 2)
                : permissionOps, blockedPermissionList)) {
            host.showPermissionDialog(
                    "提示",
                    "通话所需的%s权限被拒绝，请到应用设置的权限管理中恢复",
                    true,
                    blockedPermissionList.toArray(new String[blockedPermissionList.size()]));
            return;
        }

        // Reached only when every checked op passes.
        host.joinChannel();
    }

    @Override
    public void onDenied(final String[] permissions) {
        host.showPermissionDialog(
                "提示",
                "需要允许%s权限才能进行通话，是否再次请求",
                false,
                permissions);
    }
}
