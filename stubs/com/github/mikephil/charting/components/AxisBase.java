// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// axis settings; the charts use the formatter, the fixed minimum/maximum and enabled.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private ValueFormatter valueFormatter;
  private float axisMinimum = Float.NaN;
  private float axisMaximum = Float.NaN;
  private float granularity = 1f;
  private int labelCount = 6;
  /**
   * forceLabels, drawGridLines and drawAxisLine have no getter, so setting them changes nothing in
   * this stub, unlike MPAndroidChart.
   */
  private boolean forceLabels;
  private boolean drawGridLines = true;
  private boolean drawAxisLine = true;
  private boolean drawLabels = true;

  public ValueFormatter getValueFormatter() {
    // This falls back to plain String.valueOf text, whereas MPAndroidChart's default axis
    // formatter picks its decimals from the axis range.
    return valueFormatter != null ? valueFormatter : ValueFormatter.DEFAULT;
  }

  public void setValueFormatter(ValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  /** NaN while not set: the chart then fits the data. */
  public float getAxisMinimum() {
    return axisMinimum;
  }

  public void setAxisMinimum(float axisMinimum) {
    this.axisMinimum = axisMinimum;
  }

  public float getAxisMaximum() {
    return axisMaximum;
  }

  public void setAxisMaximum(float axisMaximum) {
    this.axisMaximum = axisMaximum;
  }

  public float getGranularity() {
    return granularity;
  }

  public void setGranularity(float granularity) {
    this.granularity = granularity;
  }

  public int getLabelCount() {
    return labelCount;
  }

  public void setLabelCount(int labelCount) {
    this.labelCount = labelCount;
  }

  public void setLabelCount(int labelCount, boolean force) {
    this.labelCount = labelCount;
    this.forceLabels = force;
  }

  public void setDrawGridLines(boolean drawGridLines) {
    this.drawGridLines = drawGridLines;
  }

  public void setDrawAxisLine(boolean drawAxisLine) {
    this.drawAxisLine = drawAxisLine;
  }

  public boolean isDrawLabelsEnabled() {
    return drawLabels;
  }

  public void setDrawLabels(boolean drawLabels) {
    this.drawLabels = drawLabels;
  }
}
