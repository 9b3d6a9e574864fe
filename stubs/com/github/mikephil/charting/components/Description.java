// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the chart's description text, drawn at its bottom right when set.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  private String text;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
