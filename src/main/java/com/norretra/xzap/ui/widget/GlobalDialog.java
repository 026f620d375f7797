/*
 * Builds a dialog with two buttons and a close icon from one layout inflated in the constructor,
 * so the setters work before show(). Left, right and close clicks go to ItemClickListener,
 * SecondItemClickListener and DialogClickForwarderJ. setLeftButton, setRightButton and
 * setCloseButton each store the GlobalDialogListener for their control. Unlike AppUpdateDialog, it
 * uses the commentDialog style and keeps the default window size on show.
 */
package com.norretra.xzap.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norretra.xzap.R;

public class GlobalDialog extends Dialog {
    /**
     * Used only to inflate the layout during construction, and cleared in onStop.
     */
    private Context context;
    GlobalDialogListener leftListener;
    GlobalDialogListener rightListener;
    /**
     * Stays null until setCloseButton assigns it.
     */
    GlobalDialogListener closeListener;

    public GlobalDialog(@NonNull Context context) {
        super(context, R.style.commentDialog);
        this.context = context;
        // Inflation happens here, so titleView, messageView and the buttons are non-null for every
        // setter, even before the dialog is shown.
        initViews();
    }

    private TextView titleView;
    private TextView messageView;

    /**
     * A null or empty title hides the title view and centres the message. A later non-empty title
     * sets the text but does not make the view visible again.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
            messageView.setGravity(Gravity.CENTER);

        }
    }

    private Button leftButton;
    private Button rightButton;
    private ImageView closeButton;

    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the constructor-built view, so text and listeners set before show() are kept.
        setContentView(contentView);
    }


    @Override
    protected void onStop() {
        super.onStop();
        context = null;
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.global_dialog, null);
        titleView = contentView.findViewById(R.id.tv_title);
        messageView = contentView.findViewById(R.id.tv_message);
        leftButton = contentView.findViewById(R.id.bt_left);
        rightButton = contentView.findViewById(R.id.bt_right);
        closeButton = contentView.findViewById(R.id.iv_close);
        leftButton.setOnClickListener(new ItemClickListener(this));
        rightButton.setOnClickListener(new SecondItemClickListener(this));
        closeButton.setOnClickListener(new DialogClickForwarderJ(this));
    }

    public void setLeftText(String text) {
        leftButton.setText(text);
    }

    public void setRightText(String text) {
        rightButton.setText(text);
    }

    /**
     * Null text leaves the button label as it is but always replaces the listener.
     */
    public void setRightButton(String str, GlobalDialogListener globalDialogListener) {
        if (str != null) {
            rightButton.setText(str);
        }
        rightListener = globalDialogListener;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }


    /**
     * Hiding uses INVISIBLE rather than GONE, so the close icon keeps its space and the rest of
     * the layout does not shift.
     */
    public void setCloseVisible(boolean b) {
        if (b) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.INVISIBLE);

        }

    }

    public void setLeftButton(String str, GlobalDialogListener globalDialogListener) {
        if (str != null) {
            leftButton.setText(str);
        }
        leftListener = globalDialogListener;
    }

    /**
     * Sets visibility and listener together. A hidden close button still receives the new
     * listener.
     */
    public void setCloseButton(boolean isVisiable, GlobalDialogListener globalDialogListener) {
        setCloseVisible(isVisiable);
        closeListener = globalDialogListener;
    }

    public interface GlobalDialogListener {
        void onConfirm(GlobalDialog dialog);
    }


}
