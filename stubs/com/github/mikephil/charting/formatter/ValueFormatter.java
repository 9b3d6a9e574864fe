// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the formatter base that utils/charts/* extend: axis labels and point labels fall back to
// getFormattedValue.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
  /** What a data set or axis without a formatter of its own uses. */
  public static final ValueFormatter DEFAULT = new ValueFormatter() {
  };

  public String getFormattedValue(float value) {
    return String.valueOf(value);
  }

  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }

  public String getPointLabel(Entry entry) {
    return getFormattedValue(entry.getY());
  }
}
