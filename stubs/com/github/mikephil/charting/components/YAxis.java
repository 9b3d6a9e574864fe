// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// a value axis; spaceTop is the headroom (percent of the range) above the highest value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  private float spaceTop = 10f;

  public float getSpaceTop() {
    return spaceTop;
  }

  public void setSpaceTop(float spaceTop) {
    this.spaceTop = spaceTop;
  }
}
