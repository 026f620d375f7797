package com.norretra.xzap.linkmic;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.easefun.polyvsdk.live.chat.linkmic.module.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦: asks for the camera and the microphone (only the microphone for an audio-only link), then joins the RTC
 * channel of the live class. The link-mic events reach the UI through handler as message codes; message 30 is the
 * join timeout, which the RTC join callback cancels.
 */
public class LinkMicController {
    private static final long JOIN_TIMEOUT_MS = 20000;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private final Context context;
    final Handler handler;
    final boolean useSecondOpOnly;
    final PermissionHelper permissionHelper;
    final JoinStatus joinStatusProvider = new JoinStatus();

    public LinkMicController(Context context, Handler handler, boolean audioOnly) {
        this.context = context;
        this.handler = handler;
        this.useSecondOpOnly = audioOnly;
        this.permissionHelper = new PermissionHelper(context, new LinkMicPermissionListener(this));
    }

    Context getContext() {
        return context;
    }

    /** message holds one %s for the permissions; openSettings picks what the confirm button does. */
    void showPermissionDialog(String title, String message, boolean openSettings, String[] permissions) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(String.format(message, TextUtils.join("、", permissions)))
                .setPositiveButton("确定", new PermissionRetryClickListener(this, openSettings))
                .setNegativeButton("取消", new PermissionDeniedToastListener(this))
                .show();
    }

    void joinChannel() {
        joinStatusProvider.joinStatus = true;
        handler.sendEmptyMessageDelayed(30, JOIN_TIMEOUT_MS);
    }

    /** Whether this viewer is joining or in the link-mic channel. */
    static class JoinStatus {
        boolean joinStatus;

        boolean isJoinStatus() {
            return joinStatus;
        }
    }

    /** Checks the link-mic permissions and reports to the listener; opens the app's settings page. */
    static class PermissionHelper {
        private final Context context;
        private final PermissionListener listener;

        PermissionHelper(Context context, PermissionListener listener) {
            this.context = context;
            this.listener = listener;
        }

        void request() {
            List<String> denied = new ArrayList<>();
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
            }
            if (denied.isEmpty()) listener.onGranted();
            else listener.onDenied(denied.toArray(new String[0]));
        }

        void requestSetting() {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        /**
         * AppOps check of the given ops (26 camera, 27 record audio); the permission of each op the user blocked is
         * added to blocked. True when none is blocked.
         */
        boolean checkOp(Context context, int[] ops, List<String> blocked) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            for (int op : ops) {
                String opName = op == 26 ? AppOpsManager.OPSTR_CAMERA : AppOpsManager.OPSTR_RECORD_AUDIO;
                if (appOps.checkOpNoThrow(opName, Process.myUid(), context.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
                    blocked.add(op == 26 ? PERMISSIONS[0] : PERMISSIONS[1]);
                }
            }
            return blocked.isEmpty();
        }
    }
}
