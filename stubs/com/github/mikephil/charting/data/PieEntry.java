// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// one pie slice: a value and its label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
  private final String label;

  public PieEntry(float value, String label) {
    super(0f, value);
    this.label = label;
  }

  public float getValue() {
    return getY();
  }

  public String getLabel() {
    return label;
  }
}
