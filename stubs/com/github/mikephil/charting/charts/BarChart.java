// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// one solid bar per entry from zero to its value, coloured in turn from its set's colours,
// with the formatted value at the bar's end.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
  private boolean drawBarShadow;
  private boolean drawValueAboveBar = true;

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Kept but never read in this stub, so no bar shadow is drawn, unlike MPAndroidChart.
   */
  public void setDrawBarShadow(boolean enabled) {
    drawBarShadow = enabled;
  }

  /**
   * Also never read: labels always sit outside the bar's end, while MPAndroidChart puts them
   * inside the bar when this is false.
   */
  public void setDrawValueAboveBar(boolean enabled) {
    drawValueAboveBar = enabled;
  }

  @Override
  protected float xPad() {
    return data.getBarWidth() / 2f;
  }

  @Override
  protected void drawSets(Canvas canvas) {
    float half = data.getBarWidth() / 2f;
    for (Object o : data.getDataSets()) {
      @SuppressWarnings("unchecked")
      DataSet<BarEntry> set = (DataSet<BarEntry>) o;
      List<Integer> colors = set.getColors();
      for (int i = 0; i < set.getEntries().size(); i++) {
        BarEntry e = set.getEntries().get(i);
        float x = e.getX(), y = e.getY();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colors.get(i % colors.size()));
        canvas.drawRect(Math.min(px(x - half, 0f), px(x + half, y)), Math.min(py(x - half, 0f), py(x + half, y)),
            Math.max(px(x - half, 0f), px(x + half, y)), Math.max(py(x - half, 0f), py(x + half, y)), paint);
        String label = set.getValueFormatter().getFormattedValue(y);
        float size = dp(set.getValueTextSize());
        if (horizontal()) {
          text(canvas, label, px(x, y) + (y < 0 ? -dp(3) : dp(3)), py(x, y) + size / 3, set.getValueTextSize(),
              set.getValueTextColor(), y < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        } else {
          text(canvas, label, px(x, y), py(x, y) + (y < 0 ? size * 1.2f : -size * 0.4f), set.getValueTextSize(),
              set.getValueTextColor(), Paint.Align.CENTER);
        }
      }
    }
  }
}
