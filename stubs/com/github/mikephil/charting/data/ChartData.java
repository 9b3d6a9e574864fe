// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the data sets of a chart; the value text settings made here go to every set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

public abstract class ChartData<T> {
  private final List<T> dataSets;

  public ChartData(List<T> dataSets) {
    this.dataSets = dataSets;
  }

  public List<T> getDataSets() {
    return dataSets;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    for (T set : dataSets) ((DataSet<?>) set).setValueFormatter(formatter);
  }

  public void setValueTextSize(float size) {
    for (T set : dataSets) ((DataSet<?>) set).setValueTextSize(size);
  }

  public void setValueTextColor(int color) {
    for (T set : dataSets) ((DataSet<?>) set).setValueTextColor(color);
  }

  /** Nothing is cached from the entries: the charts read them when they draw. */
  public void notifyDataChanged() {
  }
}
