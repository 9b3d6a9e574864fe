// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// a BarChart whose bars run from left to right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {
  public HorizontalBarChart(Context context) {
    super(context);
  }

  public HorizontalBarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected boolean horizontal() {
    return true;
  }
}
