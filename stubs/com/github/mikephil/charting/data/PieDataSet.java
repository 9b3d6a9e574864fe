// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the slices of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
  private float sliceSpace;
  private float selectionShift = 18f;

  public PieDataSet(List<PieEntry> entries, String label) {
    super(entries, label);
  }

  public float getSliceSpace() {
    return sliceSpace;
  }

  public void setSliceSpace(float sliceSpace) {
    this.sliceSpace = sliceSpace;
  }

  public float getSelectionShift() {
    return selectionShift;
  }

  public void setSelectionShift(float selectionShift) {
    this.selectionShift = selectionShift;
  }
}
