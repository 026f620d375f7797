/*
 * A dialog button handler that only shows a short toast saying permissions are insufficient and
 * the request to speak failed. The pressed button is ignored.
 */
package com.norretra.xzap.linkmic;

import android.content.DialogInterface;
import android.widget.Toast;

class PermissionDeniedToastListener implements DialogInterface.OnClickListener {
    final LinkMicController host;

    PermissionDeniedToastListener(LinkMicController host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(host.getContext(), "权限不足，申请发言失败", Toast.LENGTH_SHORT).show();
    }
}
