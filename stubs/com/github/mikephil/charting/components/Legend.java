// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the legend settings the screens make; the charts draw it as one wrapped row under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
  /**
   * These enums hold only the listed constants; MPAndroidChart's also offer values such as TOP,
   * CENTER, RIGHT, VERTICAL, CIRCLE and LINE.
   */
  public enum LegendVerticalAlignment { BOTTOM }

  public enum LegendHorizontalAlignment { LEFT }

  public enum LegendOrientation { HORIZONTAL }

  public enum LegendForm { SQUARE, NONE }

  private boolean wordWrapEnabled;
  private boolean drawInside;
  private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
  private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
  private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
  private LegendForm form = LegendForm.SQUARE;
  private float formSize = 8f;
  private float xEntrySpace = 6f;

  public boolean isWordWrapEnabled() {
    return wordWrapEnabled;
  }

  public void setWordWrapEnabled(boolean wordWrapEnabled) {
    this.wordWrapEnabled = wordWrapEnabled;
  }

  /**
   * Nothing reads this, so the legend is never drawn inside the chart as MPAndroidChart's can be.
   */
  public void setDrawInside(boolean drawInside) {
    this.drawInside = drawInside;
  }

  public LegendVerticalAlignment getVerticalAlignment() {
    return verticalAlignment;
  }

  public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
    this.verticalAlignment = verticalAlignment;
  }

  public LegendHorizontalAlignment getHorizontalAlignment() {
    return horizontalAlignment;
  }

  public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
    this.horizontalAlignment = horizontalAlignment;
  }

  public LegendOrientation getOrientation() {
    return orientation;
  }

  public void setOrientation(LegendOrientation orientation) {
    this.orientation = orientation;
  }

  public LegendForm getForm() {
    return form;
  }

  public void setForm(LegendForm form) {
    this.form = form;
  }

  public float getFormSize() {
    return formSize;
  }

  public void setFormSize(float formSize) {
    this.formSize = formSize;
  }

  public float getXEntrySpace() {
    return xEntrySpace;
  }

  public void setXEntrySpace(float xEntrySpace) {
    this.xEntrySpace = xEntrySpace;
  }
}
