// Stand-in for the Polyv SDK's PolyvMarqueeView (not served): the view that runs marquee items over the video; it
// keeps its items (drawing them is the renderer's part, which the stand-in leaves out).
package com.easefun.polyvsdk.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class PolyvMarqueeView extends View {
    private final Set<PolyvMarqueeItem> items = new LinkedHashSet<>();

    public PolyvMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(PolyvMarqueeItem item) {
        items.add(item);
    }

    public Set<PolyvMarqueeItem> getAllItem() {
        return items;
    }

    public Set<PolyvMarqueeItem> copyAllItem() {
        return new LinkedHashSet<>(items);
    }

    public void runOnUiRemoveAllItem() {
        post(items::clear);
    }
}
