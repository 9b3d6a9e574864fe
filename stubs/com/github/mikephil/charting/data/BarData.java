// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the bar sets of a BarChart and the bar width (in x units).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
  private float barWidth = 0.85f;

  public BarData(List<IBarDataSet> dataSets) {
    super(dataSets);
  }

  public float getBarWidth() {
    return barWidth;
  }

  public void setBarWidth(float barWidth) {
    this.barWidth = barWidth;
  }
}
