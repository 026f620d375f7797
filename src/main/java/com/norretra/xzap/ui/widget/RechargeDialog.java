/*
 * Two-button recharge prompt built from dialog_recharge. The constructor inflates the layout and
 * gives each button a forwarding listener, which calls the matching callback stored here with this
 * dialog. Title, message, button texts, visibility and callbacks are set through setters, and show
 * fixes the window at 280dp wide with wrapping height. A button tap does not close the dialog by
 * itself, so callbacks dismiss it when needed.
 */
package com.norretra.xzap.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norretra.xzap.R;
import com.norretra.xzap.utils.DisplayUtils;

/**充值对话框
 */
public class RechargeDialog extends Dialog {

    private Context context;
    private Button leftButton;
    private Button rightButton;
    private TextView titleView;
    private TextView messageView;
    private View contentView;
    /**
     * Package-private so RechargeDialogLeftClickListener and RechargeDialogRightClickListener read
     * them when a tap happens; a callback set after construction is therefore still the one
     * called.
     */
    RechargeDialogCallback leftCallback;
    RechargeDialogCallback rightCallback;

    public RechargeDialog(@NonNull Context context) {
        super(context, R.style.CommontDialogStyle);
        this.context = context;
        initView();
    }

    public void setRightButtonText(String buttonText) {
        rightButton.setText(buttonText);
    }

    /**
     * An empty or null title hides the header and centers the message text instead.
     */
    public void setTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        } else {
            titleView.setVisibility(View.GONE);
            messageView.setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The context is only needed for inflation in the constructor, so clearing it on stop does
        // not affect the setters.
        context = null;
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(). Zero decor padding lets the content fill the whole 280dp
        // width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DisplayUtils.INSTANCE.dpToPx(280, getContext());
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**初始化View
     */
    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge, null);
        titleView = (TextView) contentView.findViewById(R.id.dialog_title);
        messageView = (TextView) contentView.findViewById(R.id.dialog_message);
        leftButton = (Button) contentView.findViewById(R.id.bt_left);
        rightButton = (Button) contentView.findViewById(R.id.bt_right);
        leftButton.setOnClickListener(new RechargeDialogLeftClickListener(this));
        rightButton.setOnClickListener(new RechargeDialogRightClickListener(this));
    }

    public void setRightButtonVisible(boolean visible) {
        rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftButtonText(String buttonText) {
        leftButton.setText(buttonText);
    }

    /**
     * A null text leaves the current label, but the callback is replaced on every call.
     */
    public void setRightButton(String buttonText, RechargeDialogCallback callback) {
        if (buttonText != null) {
            rightButton.setText(buttonText);
        }
        rightCallback = callback;
    }

    public void setLeftButtonVisible(boolean visible) {
        leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Same rule as setRightButton: a null text keeps the label, and the callback is always
     * replaced.
     */
    public void setLeftButton(String buttonText, RechargeDialogCallback callback) {
        if (buttonText != null) {
            leftButton.setText(buttonText);
        }
        leftCallback = callback;
    }

    public interface RechargeDialogCallback {
        void onClick(RechargeDialog dialog);
    }
}
