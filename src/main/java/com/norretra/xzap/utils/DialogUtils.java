/*
 * Static helpers that build, configure and show the app's dialogs and connect their buttons to
 * caller callbacks through small adapter classes. Most helpers set title, message and button
 * labels, call show, then install a key listener. The progress dialog lives in a static field, so
 * each new one first dismisses the previous one. The adapters turn each dialog type's own callback
 * into OnConfirmListener or OnTripleActionListener calls. The custom dialog types are dismissed
 * before that call, while the system AlertDialog closes by itself.
 */
package com.norretra.xzap.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norretra.xzap.bean.CourseAudioListInfo;
import com.norretra.xzap.ui.widget.BannerAdDialog;
import com.norretra.xzap.ui.widget.CommonDialog;
import com.norretra.xzap.ui.widget.AppUpdateDialog;
import com.norretra.xzap.ui.widget.GlobalDialog;
import com.norretra.xzap.ui.widget.ProgressDialog;
import com.norretra.xzap.ui.widget.SelfTestDialog;

import java.util.List;

public class DialogUtils {
    /**
     * Two-outcome callback. Which button calls which method is decided by the adapter each helper
     * passes for that button.
     */
    public interface OnConfirmListener {
        void onConfirm();
        void onCancel();
    }
    /**
     * Three-outcome callback. showCheckboxDialog maps its right button to onAction1 and its left
     * button to onAction2.
     */
    public interface OnTripleActionListener{
        void onAction1();
        void onAction2();
        void onAction3();
    }
    /**
     * The one progress dialog currently tracked. It is replaced on each show and cleared only when
     * dismissed while still showing.
     */
    private static ProgressDialog progressDialog = null;

    /**
     * @param context context
     * @description 显示一个对话框界面
     */
    public static ProgressDialog showProgressDialog(Context context) {
        // Dismissing first keeps repeated calls from stacking progress dialogs on screen.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        progressDialog.setOnKeyListener(new BackKeyDismissListener());
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        // A dialog already closed by an outside touch is no longer showing, so its reference stays
        // until the next showProgressDialog replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 显示消息对话框
     *
     * @param context         context
     * @param title           title
     * @param message         message
     * @param positiveBtnText positiveBtnText
     * @param negativeBtnText negativeBtnText
     */
    public static void showAlertDialog(Activity context, final String title, final String message, final String positiveBtnText, final String negativeBtnText, final OnConfirmListener listener) {
        // These button listeners never call dismiss, because AlertDialog closes itself after a
        // button click.
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context).
                setTitle(title).setMessage(message).
                setPositiveButton(negativeBtnText, new DialogOkListener(listener)).
                setNegativeButton(positiveBtnText, new DialogCancelListener(listener));
        mAlertDialog.show();
    }

    public static CommonDialog showConfirmDialog(Activity context, final String title, final String message,
                                                 final boolean leftVisibility,
                                                 final String negativeBtnText,
                                                 final boolean rightVisibility,
                                                 final String postiveBtnText,
                                                 final OnConfirmListener listener) {

        CommonDialog mAlertDialog = new CommonDialog(context);
        mAlertDialog.setCanceledOnTouchOutside(true);

        mAlertDialog.setTitle(title);

        mAlertDialog.setMessage(message);
        mAlertDialog.setLeftButtonVisible( leftVisibility );
        mAlertDialog.setRightButtonVisible( rightVisibility );
        // The left button reports onCancel and the right button reports onConfirm, each after
        // dismissing the dialog.
        mAlertDialog. setLeftButton( negativeBtnText ,   new MaCancelListener(listener));
        mAlertDialog. setRightButton( postiveBtnText , new MaOkListener(listener));
        mAlertDialog.show();
        // Installed after show. The back key is consumed, so only a button or an outside touch,
        // enabled above, closes this dialog.
        mAlertDialog.setOnKeyListener( new BlockBackKeyListener() );

        return mAlertDialog;
    }

    public static CommonDialog showOptionDialog(Activity context, final String title,final String message,final boolean leftVisibility,final String positiveBtnText,final boolean rightVisibility,final String negativeBtnText,final OnConfirmListener listener ) {
        CommonDialog mAlertDialog = new CommonDialog(context);
        mAlertDialog.setCanceledOnTouchOutside(true);

        mAlertDialog.setTitle(title);

        mAlertDialog.setMessage(message);

        mAlertDialog.setLeftButtonVisible( leftVisibility );
        mAlertDialog.setRightButtonVisible( rightVisibility );

        // As in showConfirmDialog, the left button ends in onCancel and the right in onConfirm,
        // here through the Negative and Positive adapters.
        mAlertDialog.setLeftButton(positiveBtnText, new MaNegativeListener(listener));

        mAlertDialog.setRightButton(negativeBtnText,new MaPositiveListener(listener));
        mAlertDialog.show();
        mAlertDialog.setOnKeyListener( new BackKeyDismissListener() );

        return mAlertDialog;
    }

    public static void showCheckboxDialog(
            final Activity context,
            final String title,
            final String message,
            final String positiveBtnText,
            final String negativeBtnText,
            final boolean hasCloseButton,
            final OnTripleActionListener listener) {
        GlobalDialog mAlertDialog  = new GlobalDialog(context);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setTitle(title);
        mAlertDialog.setMessage(message);
        Window window = mAlertDialog.getWindow();
        // This is the window's attribute object. It is fetched before show and written back after
        // show so the 300 dp width and wrap-content height apply to the window actually shown.
        WindowManager.LayoutParams params = window.getAttributes();
        mAlertDialog.setLeftButton(positiveBtnText,new BaCancelListener(listener));
        mAlertDialog.setRightButton(negativeBtnText, new BaOkListener(listener));
        // The close button gets an adapter that only dismisses, so closing this way calls none of
        // the caller's actions.
        mAlertDialog.setCloseButton(hasCloseButton,new BaDismissListener());
        mAlertDialog.show();
        int width = DisplayUtils.INSTANCE.dpToPx(300f, context);
        params.width = width;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.setOnKeyListener( new BackKeyDismissListener() );
    }

    public static Dialog showInputDialog(final Activity context, final String title, final String message, final boolean leftVisibility, final String positiveBtnText, final boolean rightVisibility, final String negativeBtnText, final OnConfirmListener listener ) {
        // The left button ends in onCancel and the right in onConfirm, each after dismissing. The
        // dialog is returned so the caller can close it later.
        AppUpdateDialog mAlertDialog = new AppUpdateDialog(context);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setTitle(title);
        mAlertDialog.setMessage(message);
        mAlertDialog.setLeftVisible( leftVisibility );
        mAlertDialog.setRightVisible( rightVisibility );
        mAlertDialog.setLeftButton(positiveBtnText, new GDialogCancelListener(listener));
        mAlertDialog.setRightButton(negativeBtnText, new GDialogOkListener(listener));
        mAlertDialog.show();
        mAlertDialog.setOnKeyListener( new BackKeyDismissListener() );
        return mAlertDialog;
    }

    public static void showChoiceDialog(Activity context, String imageUrl, BannerAdDialog.BannerAdListener listener){
        // Only constructs the dialog and passes the image URL and listener to loadBannerImage;
        // this method itself never calls show.
        BannerAdDialog dialog = new BannerAdDialog(context);
        dialog.loadBannerImage( imageUrl , listener);
    }

    public static SelfTestDialog showSelfTestDialog(Activity context,
                                                    List<CourseAudioListInfo.selfTestsList> selfTest,
                                                    String spentTime,
                                                    SelfTestDialog.DialogState state){
        SelfTestDialog dialog = new SelfTestDialog(context, spentTime, state);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setSelfTests( selfTest );
        dialog.show();
        dialog.setOnKeyListener( new BackKeyDismissListener() );
        return dialog;
    }

    // The button and back-key listeners handed to the dialogs above. A button closes its dialog,
    // then tells the caller's listener.

    static final class DialogCancelListener implements DialogInterface.OnClickListener {
        /**
         * Forwards an AlertDialog click straight to onCancel; the system dialog handles its own
         * closing.
         */
        private final DialogUtils.OnConfirmListener listener;
        DialogCancelListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(DialogInterface dialog, int which) { listener.onCancel(); }
    }

    static final class DialogOkListener implements DialogInterface.OnClickListener {
        private final DialogUtils.OnConfirmListener listener;
        DialogOkListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(DialogInterface dialog, int which) { listener.onConfirm(); }
    }

    static final class MaCancelListener implements CommonDialog.CommonDialogCallback {
        private final DialogUtils.OnConfirmListener listener;
        MaCancelListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onCancel(); }
    }

    /**
     * Same behavior as MaCancelListener, used for the left button of showOptionDialog.
     */
    static final class MaNegativeListener implements CommonDialog.CommonDialogCallback {
        private final DialogUtils.OnConfirmListener listener;
        MaNegativeListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onCancel(); }
    }

    static final class MaOkListener implements CommonDialog.CommonDialogCallback {
        private final DialogUtils.OnConfirmListener listener;
        MaOkListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onConfirm(); }
    }

    /**
     * Same behavior as MaOkListener, used for the right button of showOptionDialog.
     */
    static final class MaPositiveListener implements CommonDialog.CommonDialogCallback {
        private final DialogUtils.OnConfirmListener listener;
        MaPositiveListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(CommonDialog dialog) { dialog.dismiss(); listener.onConfirm(); }
    }

    static final class GDialogCancelListener implements AppUpdateDialog.CommonDialogListener {
        private final DialogUtils.OnConfirmListener listener;
        GDialogCancelListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(AppUpdateDialog dialog) { dialog.dismiss(); listener.onCancel(); }
    }

    static final class GDialogOkListener implements AppUpdateDialog.CommonDialogListener {
        private final DialogUtils.OnConfirmListener listener;
        GDialogOkListener(DialogUtils.OnConfirmListener listener) { this.listener = listener; }
        @Override
        public void onClick(AppUpdateDialog dialog) { dialog.dismiss(); listener.onConfirm(); }
    }

    /**
     * Left button of showCheckboxDialog: dismisses, then calls onAction2.
     */
    static final class BaCancelListener implements GlobalDialog.GlobalDialogListener {
        private final DialogUtils.OnTripleActionListener listener;
        BaCancelListener(DialogUtils.OnTripleActionListener listener) { this.listener = listener; }
        @Override
        public void onConfirm(GlobalDialog dialog) { dialog.dismiss(); listener.onAction2(); }
    }

    /**
     * Right button of showCheckboxDialog: dismisses, then calls onAction1.
     */
    static final class BaOkListener implements GlobalDialog.GlobalDialogListener {
        private final DialogUtils.OnTripleActionListener listener;
        BaOkListener(DialogUtils.OnTripleActionListener listener) { this.listener = listener; }
        @Override
        public void onConfirm(GlobalDialog dialog) { dialog.dismiss(); listener.onAction1(); }
    }

    /**
     * Close-button handler that dismisses without notifying any caller listener.
     */
    static final class BaDismissListener implements GlobalDialog.GlobalDialogListener {
        @Override
        public void onConfirm(GlobalDialog dialog) { dialog.dismiss(); }
    }

    /** Keeps the dialog open on back. */
    static final class BlockBackKeyListener implements DialogInterface.OnKeyListener {
        /**
         * Returns true for both the down and up events of the back key, consuming them. Every
         * other key returns false and keeps default handling.
         */
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { return keyCode == KeyEvent.KEYCODE_BACK; }
    }
}
