// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// one decimal and " %"; given a PieChart, the sign is added only while it shows percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
  private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
  private PieChart pieChart;

  public PercentFormatter() {
  }

  public PercentFormatter(PieChart pieChart) {
    this.pieChart = pieChart;
  }

  @Override
  public String getFormattedValue(float value) {
    return format.format(value) + (pieChart == null || pieChart.isUsePercentValuesEnabled() ? " %" : "");
  }
}
