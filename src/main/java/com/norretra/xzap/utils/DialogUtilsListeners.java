package com.norretra.xzap.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;
import com.norretra.xzap.ui.widget.CommonDialog;
import com.norretra.xzap.ui.widget.CommonDialog2;
import com.norretra.xzap.ui.widget.GlobalDialog;

// The button and back-key listeners DialogUtils hands to its dialogs. A button closes its dialog,
// then tells the caller's listener.

final class DialogCancelListener implements DialogInterface.OnClickListener {
    private final DialogUtils.OnConfirmListener listener;
    DialogCancelListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(DialogInterface dialog, int which) { listener.onCancel(); }
}

final class DialogOkListener implements DialogInterface.OnClickListener {
    private final DialogUtils.OnConfirmListener listener;
    DialogOkListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(DialogInterface dialog, int which) { listener.onConfirm(); }
}

final class MaCancelListener implements CommonDialog.CommonDialogCallback {
    private final DialogUtils.OnConfirmListener listener;
    MaCancelListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onCancel(); }
}

final class MaNegativeListener implements CommonDialog.CommonDialogCallback {
    private final DialogUtils.OnConfirmListener listener;
    MaNegativeListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onCancel(); }
}

final class MaOkListener implements CommonDialog.CommonDialogCallback {
    private final DialogUtils.OnConfirmListener listener;
    MaOkListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onConfirm(); }
}

final class MaPositiveListener implements CommonDialog.CommonDialogCallback {
    private final DialogUtils.OnConfirmListener listener;
    MaPositiveListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onConfirm(); }
}

final class GDialogCancelListener implements CommonDialog2.CommonDialogListener {
    private final DialogUtils.OnConfirmListener listener;
    GDialogCancelListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(CommonDialog2 dialog) { dialog.dismiss(); listener.onCancel(); }
}

final class GDialogOkListener implements CommonDialog2.CommonDialogListener {
    private final DialogUtils.OnConfirmListener listener;
    GDialogOkListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
    @Override
    public void onClick(CommonDialog2 dialog) { dialog.dismiss(); listener.onConfirm(); }
}

final class BaCancelListener implements GlobalDialog.GlobalDialogListener {
    private final DialogUtils.OnTripleActionListener listener;
    BaCancelListener(DialogUtils.OnTripleActionListener listener) { this.listener = listener; }
    @Override
    public void onConfirm(GlobalDialog dialog) { dialog.dismiss(); listener.onAction1(); }
}

final class BaOkListener implements GlobalDialog.GlobalDialogListener {
    private final DialogUtils.OnTripleActionListener listener;
    BaOkListener(DialogUtils.OnTripleActionListener listener) { this.listener = listener; }
    @Override
    public void onConfirm(GlobalDialog dialog) { dialog.dismiss(); listener.onAction2(); }
}

final class BaDismissListener implements GlobalDialog.GlobalDialogListener {
    @Override
    public void onConfirm(GlobalDialog dialog) { dialog.dismiss(); }
}

/** Keeps the dialog open on back. */
final class BlockBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { return keyCode == KeyEvent.KEYCODE_BACK; }
}
