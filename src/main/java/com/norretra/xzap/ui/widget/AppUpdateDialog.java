/*
 * Builds a two-button dialog from one layout inflated in the constructor, so the title, message
 * and button setters work on a dialog that has never been shown. Left and right clicks go through
 * LeftButtonClickListener and RightButtonClickListener, and each hands the dialog to the
 * CommonDialogListener that setLeftButton or setRightButton stored. onCreate only attaches the
 * finished view. show() resizes the window after the base show.
 */
package com.norretra.xzap.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norretra.xzap.R;
import com.norretra.xzap.utils.DisplayUtils;

public class AppUpdateDialog extends Dialog {
    /**
     * The constructor passes this to initViews to get a LayoutInflater, and onStop clears it
     * afterwards.
     */
    private Context context;
    /**
     * LeftButtonClickListener reads this field directly on each left click. setLeftButton sets it.
     */
    CommonDialogListener leftListener;
    CommonDialogListener rightListener;

    public AppUpdateDialog(@NonNull Context context) {
        super(context, R.style.CommontDialogStyle);
        this.context = context;
        // Inflation happens here rather than in onCreate, so every setter can run before show()
        // without a null view.
        initViews();
    }

    private TextView titleView;
    private TextView messageView;

    /**
     * A null or empty title hides the title view and centres the message. A later non-empty title
     * sets the text, but the view stays hidden.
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

    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view built in the constructor without inflating it again, so text and
        // visibility set earlier are kept.
        setContentView(contentView);
    }


    @Override
    protected void onStop() {
        super.onStop();
        context = null;
    }

    @Override
    public void show() {
        super.show();
        // The params are read after super.show() so they change the window that now exists. Width
        // is fixed at 280 dp converted to pixels, and height wraps the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DisplayUtils.INSTANCE.dpToPx(280.0F, getContext());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zeroes the decor view padding so no window padding is added inside the 280 dp width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_appupdate_common, null);
        titleView = contentView.findViewById(R.id.tv_title);
        messageView = contentView.findViewById(R.id.tv_message);
        leftButton = contentView.findViewById(R.id.bt_left);
        rightButton = contentView.findViewById(R.id.bt_right);
        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        rightButton.setOnClickListener(new RightButtonClickListener(this));
    }


    public void setRightVisible(boolean b) {
        rightButton.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setLeftText(String text) {
        leftButton.setText(text);
    }

    public void setRightText(String text) {
        rightButton.setText(text);
    }

    /**
     * A null str keeps the current button text but still replaces the listener, so passing null
     * only rebinds the click.
     */
    public void setRightButton(String str, CommonDialogListener commonDialogListener) {
        if (str != null) {
            rightButton.setText(str);
        }
        rightListener = commonDialogListener;
    }

    public void setLeftVisible(boolean b) {
        leftButton.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Same rule as setRightButton: null text is ignored, and the listener is always replaced.
     */
    public void setLeftButton(String str, CommonDialogListener commonDialogListener) {
        if (str != null) {
            leftButton.setText(str);
        }
        leftListener = commonDialogListener;
    }

    public interface CommonDialogListener {
        void onClick(AppUpdateDialog dialog);
    }

}
