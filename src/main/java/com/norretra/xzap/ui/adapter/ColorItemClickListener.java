/*
 * Handles a tap on one colour swatch of a ColorPickerAdapter. It stores the resolved colour, tells
 * the listener, and redraws the grid.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.norretra.xzap.ui.widget.ColorPicker;

class ColorItemClickListener implements View.OnClickListener {
 final ColorPickerAdapter owner;
 final int colorIndex;

 ColorItemClickListener(ColorPickerAdapter arg1, int arg2) {
  super();
  this.owner = arg1;
  this.colorIndex = arg2;
 }

 public void onClick(View arg7) {
  // The resolved colour value is stored, not the resource id, because onBindViewHolder compares
  // selectedColor against ContextCompat.getColor results.
  this.owner.selectedColor = ContextCompat.getColor(this.owner.activity, ColorPicker.COLORS[this.colorIndex]);
  if(this.owner.onColorSelectedListener != null) {
   this.owner.onColorSelectedListener.onColorSelected(ColorPicker.COLORS[this.colorIndex]);
  }

  // A full refresh is needed because both the old and the new selected swatch must change their
  // background.
  this.owner.notifyDataSetChanged();
 }
}
