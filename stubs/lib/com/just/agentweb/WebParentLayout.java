// Stand-in for AgentWeb's WebParentLayout (not served): the frame AgentWeb puts in the parent, holding its WebView.
package com.just.agentweb;

import android.content.Context;
import android.widget.FrameLayout;

public class WebParentLayout extends FrameLayout {
    WebParentLayout(Context context) {
        super(context);
    }
}
