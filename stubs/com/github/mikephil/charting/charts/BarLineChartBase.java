// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// what line and bar charts share: the axes and the mapping of values onto the view, with the
// x-axis label of every entry and the left (or right) axis' lowest and highest value written out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private boolean drawGridBackground;
  private boolean pinchZoom;
  private boolean doubleTapToZoomEnabled = true;
  /** Value range and view area of the last draw, for {@link #px} and {@link #py}. */
  protected float xMin, xMax, yMin, yMax;
  protected RectF plot;

  public BarLineChartBase(Context context) {
    super(context);
  }

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  /**
   * Kept but never read, so no grid background is drawn, unlike MPAndroidChart.
   */
  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setPinchZoom(boolean enabled) {
    pinchZoom = enabled;
  }

  public boolean isDoubleTapToZoomEnabled() {
    return doubleTapToZoomEnabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    doubleTapToZoomEnabled = enabled;
  }

  /** Bars lie along the y axis of the view in a HorizontalBarChart. */
  protected boolean horizontal() {
    return false;
  }

  /** Extra room on both x ends, in x units (half a bar for bar charts). */
  protected float xPad() {
    return 0f;
  }

  protected float px(float x, float y) {
    return horizontal() ? plot.left + (y - yMin) / (yMax - yMin) * plot.width()
        : plot.left + (x - xMin) / (xMax - xMin) * plot.width();
  }

  protected float py(float x, float y) {
    return horizontal() ? plot.top + (x - xMin) / (xMax - xMin) * plot.height()
        : plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
  }

  protected abstract void drawSets(Canvas canvas);

  /**
   * No axis lines or grid lines are drawn here, though MPAndroidChart draws them by default; only
   * the labels are written.
   */
  @Override
  protected void drawData(Canvas canvas, RectF area) {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    // Zero always lies in the y range here and spaceBottom is not applied, while MPAndroidChart
    // starts from the data's own minimum less spaceBottom.
    yMin = 0f;
    yMax = 0f;
    DataSet<?> first = null;
    for (Object o : data.getDataSets()) {
      DataSet<?> set = (DataSet<?>) o;
      if (first == null) first = set;
      for (Entry e : set.getEntries()) {
        xMin = Math.min(xMin, e.getX());
        xMax = Math.max(xMax, e.getX());
        yMin = Math.min(yMin, e.getY());
        yMax = Math.max(yMax, e.getY());
      }
    }
    if (first == null || first.getEntries().isEmpty()) return;
    // One axis scales every set and only its labels are written, while MPAndroidChart scales each
    // set by its own axis dependency and labels both enabled axes.
    YAxis axis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    yMax += (yMax - yMin) * axis.getSpaceTop() / 100f;
    if (!Float.isNaN(axis.getAxisMinimum())) yMin = axis.getAxisMinimum();
    if (!Float.isNaN(axis.getAxisMaximum())) yMax = axis.getAxisMaximum();
    if (yMax <= yMin) yMax = yMin + 1f;
    xMin -= xPad();
    xMax += xPad();
    if (xMax <= xMin) xMax = xMin + 1f;
    float xText = dp(xAxis.getTextSize()), yText = dp(axis.getTextSize());
    plot = new RectF(area);
    if (horizontal()) {
      plot.left += dp(60);
      plot.bottom -= yText * 1.5f;
    } else {
      plot.bottom -= xText * 1.5f;
      plot.left += axis.isEnabled() ? dp(50) : 0f;
    }
    if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
      for (Entry e : first.getEntries()) {
        String label = xAxis.getValueFormatter().getAxisLabel(e.getX(), xAxis);
        if (label == null) continue;
        if (horizontal()) {
          text(canvas, label, plot.left - dp(4), py(e.getX(), 0f) + xText / 3, xAxis.getTextSize(),
              xAxis.getTextColor(), Paint.Align.RIGHT);
        } else {
          text(canvas, label, px(e.getX(), 0f), plot.bottom + xText * 1.2f, xAxis.getTextSize(),
              xAxis.getTextColor(), Paint.Align.CENTER);
        }
      }
    }
    if ((axisLeft.isEnabled() || axisRight.isEnabled()) && axis.isDrawLabelsEnabled()) {
      for (float v : new float[] {yMin, yMax}) {
        String label = axis.getValueFormatter().getAxisLabel(v, axis);
        if (horizontal()) {
          text(canvas, label, px(0f, v), plot.bottom + yText * 1.2f, axis.getTextSize(), axis.getTextColor(),
              v == yMin ? Paint.Align.LEFT : Paint.Align.RIGHT);
        } else {
          text(canvas, label, plot.left - dp(4), py(0f, v) + (v == yMin ? 0f : yText), axis.getTextSize(),
              axis.getTextColor(), Paint.Align.RIGHT);
        }
      }
    }
    drawSets(canvas);
  }
}
