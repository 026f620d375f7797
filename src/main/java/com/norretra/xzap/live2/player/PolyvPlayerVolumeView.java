/*
 * Frame layout showing a centered volume percentage. The constructors inflate the volume layout
 * into this view and look up its child views; callers then update the indicator through setVolume
 * or hide it through hideVolume.
 */
package com.norretra.xzap.live2.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norretra.xzap.R;

public class PolyvPlayerVolumeView extends FrameLayout{
    
    //view
    private View contentView;
    private RelativeLayout volumeLayout;
    private TextView volumeText;
    
    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }
    
    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Both shorter constructors chain here, so every instance is inflated and bound the same way.
     */
    public PolyvPlayerVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout and returns this view, so the
        // lookups in bindViews search its new children; bindViews must run after this line or both
        // fields stay null.
        contentView = LayoutInflater.from(context).inflate(R.layout.polyv_player_media_center_volume,this);
        bindViews();
    }
    
    /************************************* methods ************************************/

    public void setVolume(int volume,boolean isLethality) {
        // When isLethality is true the indicator is hidden, but the text is still updated so it is
        // current when shown again; for example, volume 45 displays as 45%.
        if (isLethality) {
            volumeLayout.setVisibility(GONE);
        } else {
            volumeLayout.setVisibility(VISIBLE);
        }
        volumeText.setText(volume + "%");
    }

    public void hideVolume() {
        // The null check covers a layout id that findViewById did not find; an already hidden
        // layout is left as it is.
        if (volumeLayout != null && volumeLayout.getVisibility() == View.VISIBLE)
            volumeLayout.setVisibility(View.GONE);
    }
    
    /************************************* inner methods ************************************/

    private void bindViews() {
        volumeLayout = (RelativeLayout) contentView.findViewById(R.id.rl_center_volume);
        volumeText = (TextView) contentView.findViewById(R.id.tv_volume);
    }
}
