// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the x axis; the charts label each x that has an entry.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  public enum XAxisPosition { BOTTOM }

  private XAxisPosition position = XAxisPosition.BOTTOM;
  private float labelRotationAngle;

  public XAxisPosition getPosition() {
    return position;
  }

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }

  public float getLabelRotationAngle() {
    return labelRotationAngle;
  }

  public void setLabelRotationAngle(float labelRotationAngle) {
    this.labelRotationAngle = labelRotationAngle;
  }
}
