/*
 * Forwards double-touches on a registered StickTextView to the owning HelpManager's textListener.
 * The field is read at touch time, so a listener set after register still receives them, and
 * touches are dropped while it is null.
 */
package com.norretra.xzap.help;

import com.norretra.xzap.ui.widget.StickTextView;

class HelpTouchListener implements StickTextView.OnDoubleTouchListener {

    final HelpManager owner;

    HelpTouchListener(final HelpManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDoubleTouch(StickTextView textView, String content) {
        if (this.owner.textListener != null) {
            this.owner.textListener.onDoubleTouch(textView, content);
        }
    }
}
