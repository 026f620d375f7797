/*
 * Extends the live SDK's controller but drives showing and hiding through its handler. show posts
 * message 13 at once and message 12 after the delay, so every call restarts the countdown. The 弹幕
 * button posts message 14, and the popup's checkbox writes straight to the danmu fragment. The
 * video view passed to setMediaPlayer is kept for the touch listener that bindViewLayout installs.
 * release and destroy clear pending messages so nothing fires after teardown.
 */
package com.norretra.xzap.live2.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.easefun.polyvsdk.live.video.IPolyvLiveVideoView;
import com.easefun.polyvsdk.live.video.PolyvLiveMediaController;
import com.norretra.xzap.live.fragment.DanmuFragment;

/**
 * 直播控制栏: shown over the video with the title bar and hidden again after 5 s (messages 13 and 12); its 弹幕 button
 * opens a popup (message 14) that switches the danmu layer. Touches on the video area go on to the video view for its
 * swipe gestures.
 */
public class PolyvPlayerMediaController extends PolyvLiveMediaController {
    private static final int HIDE_DELAY_MS = 5000;

    final MediaControllerHandler handler = new MediaControllerHandler(this);
    /** The video view: it takes the touches made on the video area. */
    IPolyvLiveVideoView pptTouchListener;
    /**
     * showPopup refuses to open a second popup while this is non-null.
     */
    PopupWindow popupWindow;
    private View titleHide;
    private DanmuFragment danmuFragment;
    private boolean showing;

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView danmuButton = new TextView(context);
        danmuButton.setText("弹幕");
        danmuButton.setOnClickListener(v -> handler.sendEmptyMessage(14));
        addView(danmuButton);
        // Starts hidden until show posts its message.
        setVisibility(GONE);
    }

    public void bindViewLayout(ViewGroup viewLayout) {
        viewLayout.setOnTouchListener(new MediaTouchListener(this, viewLayout));
    }

    public void setDanmuFragment(DanmuFragment danmuFragment) {
        this.danmuFragment = danmuFragment;
    }

    public void setTitleHide(View titleHide) {
        this.titleHide = titleHide;
    }

    public void changeToPortrait() {
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setMediaPlayer(IPolyvLiveVideoView player) {
        pptTouchListener = player;
    }

    @Override
    public void show() {
        // Dropping the pending hide first keeps the bar up for 5 s after the last of several rapid
        // calls.
        handler.removeMessages(12);
        handler.sendEmptyMessage(13);
        handler.sendEmptyMessageDelayed(12, HIDE_DELAY_MS);
    }

    void showController() {
        showing = true;
        setVisibility(VISIBLE);
        if (titleHide != null) titleHide.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        showing = false;
        setVisibility(GONE);
        if (titleHide != null) titleHide.setVisibility(GONE);
        // Hiding the bar also closes the danmu popup.
        if (popupWindow != null) popupWindow.dismiss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    void showPopup() {
        // No popup opens without a danmu fragment, since the switch would have nothing to control.
        if (popupWindow != null || danmuFragment == null) return;
        CheckBox danmuSwitch = new CheckBox(getContext());
        danmuSwitch.setText("显示弹幕");
        // The switch starts from the layer's current state, so it reflects earlier toggles.
        danmuSwitch.setChecked(danmuFragment.isShowing());
        danmuSwitch.setOnCheckedChangeListener((button, checked) -> danmuFragment.setShowing(checked));
        popupWindow = new PopupWindow(danmuSwitch, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new ControllerDismissListener(this));
        popupWindow.showAsDropDown(this);
    }

    @Override
    public void onLongBuffering(String message) {
        Toast.makeText(getContext(), "网络较慢，正在缓冲", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void release() {
        // Passing null removes every pending message, including a scheduled hide.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void destroy() {
        // destroy does what release does and also closes any open popup.
        release();
        if (popupWindow != null) popupWindow.dismiss();
    }
}
