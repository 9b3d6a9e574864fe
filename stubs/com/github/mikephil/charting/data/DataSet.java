// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// a labelled list of entries with its colours (used in turn, entry by entry) and value text style.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> {
  private final List<T> entries;
  private final String label;
  private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
  private ValueFormatter valueFormatter;
  private float valueTextSize = 17f;
  private int valueTextColor = Color.BLACK;
  private boolean drawIcons = true;
  private MPPointF iconsOffset = new MPPointF(0f, 0f);

  public DataSet(List<T> entries, String label) {
    this.entries = entries != null ? entries : new ArrayList<>();
    this.label = label;
  }

  public List<T> getEntries() {
    return entries;
  }

  public String getLabel() {
    return label;
  }

  public List<Integer> getColors() {
    return colors;
  }

  public void setColors(List<Integer> colors) {
    this.colors = colors;
  }

  public int getColor() {
    return colors.get(0);
  }

  public void setColor(int color) {
    colors = new ArrayList<>(Collections.singletonList(color));
  }

  public ValueFormatter getValueFormatter() {
    // This falls back to plain String.valueOf text, so 1234.5f shows as 1234.5, whereas
    // MPAndroidChart's default value formatter groups thousands.
    return valueFormatter != null ? valueFormatter : ValueFormatter.DEFAULT;
  }

  public void setValueFormatter(ValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  /** In dp. */
  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextSize(float valueTextSize) {
    this.valueTextSize = valueTextSize;
  }

  public int getValueTextColor() {
    return valueTextColor;
  }

  public void setValueTextColor(int valueTextColor) {
    this.valueTextColor = valueTextColor;
  }

  public void setDrawIcons(boolean drawIcons) {
    this.drawIcons = drawIcons;
  }

  public MPPointF getIconsOffset() {
    return iconsOffset;
  }

  public void setIconsOffset(MPPointF iconsOffset) {
    this.iconsOffset = iconsOffset;
  }
}
