/*
 * Builds drawables and color lists in code: a shaped fill with a stroke, a pressed/normal state
 * pair, a pressed-aware color list, and a theme-aware resource lookup that returns null instead of
 * throwing.
 */
package com.norretra.xzap.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

public class DrawableUtils {
    /**
     * type is a GradientDrawable shape constant and round is a corner radius in pixels. Going by
     * setStroke and setColor, argb0 is the stroke width in pixels, argb1 the stroke color and
     * argb2 the fill color.
     */
    public static GradientDrawable createRoundRectDrawable(int type, int round, int argb0, int argb1, int argb2) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(type);
        gradientDrawable.setCornerRadius(round);
        gradientDrawable.setColor(argb2);
        gradientDrawable.setStroke(argb0, argb1);
        return gradientDrawable;
    }

    public static StateListDrawable createPressedStateDrawable(Drawable normalDrawable, Drawable pressedDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Pressed goes first because a StateListDrawable uses the first matching entry. The empty
        // state set matches every state, so placed first it would hide the pressed look.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{}, normalDrawable);
        return stateListDrawable;
    }

    public static ColorStateList createColorStateList(int normal, int pressed) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{-android.R.attr.state_focused},
        };
        int defaultColor = normal;
        int pressedColor = pressed;
        // Rows are matched in order and the first match wins, so a pressed view gets pressed and a
        // view that is not pressed gets normal.
        int colors[] = new int[]{pressedColor, defaultColor, pressedColor, defaultColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }

    public static Drawable getDrawable2( Context context , int id ){
        Drawable d = null;
        try {
            // Below API 21 only the one-argument getDrawable exists; from 21 the context theme
            // resolves theme attributes used by the drawable. Any failure, such as an unknown id,
            // is swallowed and null returned.
            if (Build.VERSION.SDK_INT < 21) {
                d = context.getResources().getDrawable(id);
            }else{
                d = context.getResources().getDrawable(id, context.getTheme());
            }
        }catch (Exception e){

        }

        return d ;
    }
}
