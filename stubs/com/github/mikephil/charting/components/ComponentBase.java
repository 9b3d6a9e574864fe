// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// what axes, legend and description share: on/off, text size (dp) and colour, x offset.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
  private boolean enabled = true;
  private float textSize = 10f;
  private int textColor = Color.BLACK;
  private float xOffset = 5f;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public float getTextSize() {
    return textSize;
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public float getXOffset() {
    return xOffset;
  }

  public void setXOffset(float xOffset) {
    this.xOffset = xOffset;
  }
}
