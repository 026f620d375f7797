/*
 * Process-wide registry of StickTextView objects. register records each view as not shown and
 * routes its double-touches to a settable text listener. selectView makes one view current and
 * hides the help box on the other views, and the style calls act on that current view. An undo
 * stack of per-view snapshots lets revokeLast restore the most recent state. reset drops the
 * instance and all its state, so a later getInstance builds a new one.
 */
package com.norretra.xzap.help;

import android.widget.Toast;

import com.norretra.xzap.global.QYApplication;
import com.norretra.xzap.ui.widget.StickTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpManager {

    private static HelpManager instance;

    /**
     * 映射关系
     */
    private Map<StickTextView, Boolean> viewVisibility = new HashMap<>();

    /**
     * Set only by selectView; setPreviewColor, applyStyle and refresh use it directly and throw
     * NullPointerException before a view has been selected.
     */
    private StickTextView currentView;

    /**
     * 回退的Key Value
     */
    private List<Map<StickTextView, RevokeParams>> revokeStack = new ArrayList<>();

    private VisibilityListener visibilityListener;

    /**
     * Package-private so HelpTouchListener can read it on each double-touch.
     */
    StickTextView.OnDoubleTouchListener textListener;

    public static HelpManager getInstance() {
        if (instance == null) {
            synchronized (HelpManager.class) {
                if (instance == null)
                    instance = new HelpManager();
            }
        }
        return instance;
    }

    public StickTextView getCurrentView() {
        return currentView;
    }

    public Map<StickTextView, Boolean> getViewVisibility() {
        return viewVisibility;
    }

    /**
     * Afterwards the map, stack and current view are null, so a caller still holding this object
     * gets NullPointerException from register, selectView, revokeLast and similar calls.
     */
    public void reset() {
        instance = null;
        viewVisibility = null;
        revokeStack = null;
        currentView = null;
    }

    /**
     * Fires onVisibilityChanged(false) once for each registered view whose help is not shown, so
     * with three such views the listener hears false three times; the views themselves are not
     * changed here.
     */
    public void hideUnfinished() {
        for (Map.Entry<StickTextView, Boolean> entry : viewVisibility.entrySet()) {
            final StickTextView textView = entry.getKey();

            if (!textView.isHelpShown()) {
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(false);
                }
            }
        }
    }

    public void revokeLast() {
        synchronized (HelpManager.class) {
            // size() - 1 < 0 holds only for an empty stack; in that case the user sees a short
            // toast and nothing changes.
            if (revokeStack.size() - 1 < 0) {
                Toast.makeText(QYApplication.Companion.getContext(), "已经不能再撤销啦", Toast.LENGTH_SHORT).show();
                return;
            }

            // The newest snapshot is applied to each of its views before it is popped, so repeated
            // calls step back one snapshot at a time.
            for (Map.Entry<StickTextView, RevokeParams> entry : revokeStack.get(revokeStack.size() - 1).entrySet()) {
                RevokeParams param = entry.getValue();
                final StickTextView textView = entry.getKey();
                textView.setRevokeParam(param);
            }

            revokeStack.remove(revokeStack.size() - 1);
        }
    }

    public void selectView(StickTextView key, boolean value) {
        viewVisibility.put(key, value);
        currentView = key;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
        // Hide the help box on every other registered view
        for (Map.Entry<StickTextView, Boolean> entry : viewVisibility.entrySet()) {
            // Views are told apart by hashCode, so a different view whose hash equals the key's
            // would keep its help box.
            if (entry.getKey().hashCode() != key.hashCode()) {
                entry.getKey().setShowHelpBox(false);
            }
        }
    }

    public void setPreviewColor(int color) {
        currentView.setPreviewTextColor(color);
    }

    /**
     * Registering the same view again resets its entry to false and installs a new touch listener.
     */
    public void register(StickTextView key) {
        viewVisibility.put(key, false);
        key.setOnDoubleTouchListener(new HelpTouchListener(this));
    }

    public void setTextListener(StickTextView.OnDoubleTouchListener textListener) {
        this.textListener = textListener;
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void applyStyle(int textColor) {
        currentView.setTextColorInternal(textColor, true);
    }

    public void refresh() {
        currentView.restoreColor();
    }

    /**
     * The caller's map is stored as the same object, so later changes to it alter the snapshot
     * that revokeLast will apply.
     */
    public void pushRevokeState(Map<StickTextView, RevokeParams> revokeState) {
        revokeStack.add(revokeState);
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public interface HelpTextListener {
        void onTextTapped(StickTextView textView, String content);
    }

    /**
     * Plain holder for one view's text color, position, scale, gravity and text, applied back
     * through setRevokeParam.
     */
    public static class RevokeParams {
        private int textColor;

        private float posX;

        private float posY;

        private float scaleX;

        private float scaleY;

        private int gravity;

        private String text;

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public String getText() {
            return this.text;
        }

        public void setPosX(float posX) {
            this.posX = posX;
        }

        public int getTextColor() {
            return this.textColor;
        }

        public float getPosY() {
            return this.posY;
        }

        public float getPosX() {
            return this.posX;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public float getScaleY() {
            return this.scaleY;
        }

        public void setPosY(float posY) {
            this.posY = posY;
        }

        public int getGravity() {
            return this.gravity;
        }

        public float getScaleX() {
            return this.scaleX;
        }

        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }

        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

    }
}
