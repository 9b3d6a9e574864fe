// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// a point, as the pie data sets take for their icon offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
  public float x;
  public float y;

  public MPPointF(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
