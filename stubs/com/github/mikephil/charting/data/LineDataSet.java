// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// a line: its colour, width and point circles.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
  private int circleColor;
  private float lineWidth = 1f;
  private float circleRadius = 4f;

  public LineDataSet(List<Entry> entries, String label) {
    super(entries, label);
    circleColor = getColor();
  }

  public int getCircleColor() {
    return circleColor;
  }

  public void setCircleColor(int circleColor) {
    this.circleColor = circleColor;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public float getCircleRadius() {
    return circleRadius;
  }

  public void setCircleRadius(float circleRadius) {
    this.circleRadius = circleRadius;
  }
}
