// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// solid slices in the set's colours (a ring when the hole is on) with each slice's formatted
// value (its percentage in percent mode), the centre text, and a tap on a slice reported to the
// OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

public class PieChart extends Chart<PieData> {
  private boolean usePercentValues;
  private boolean drawHoleEnabled = true;
  /**
   * The hole colour and the transparent circle settings are only stored: the stub leaves the hole
   * unpainted and draws no translucent ring, while MPAndroidChart fills the hole in this colour
   * and draws that ring with this alpha.
   */
  private int holeColor = Color.WHITE;
  private int transparentCircleAlpha = 100;
  private float holeRadius = 50f;
  private float transparentCircleRadius = 55f;
  private CharSequence centerText = "";
  private boolean drawCenterText = true;
  private float centerTextSize = 12f;
  private int centerTextColor = Color.BLACK;
  private Typeface centerTextTypeface;
  private float rotationAngle = 270f;
  /**
   * This flag is only stored, and a drag never spins this pie, unlike MPAndroidChart, where
   * enabled rotation lets the user turn it by touch.
   */
  private boolean rotationEnabled = true;
  private boolean drawEntryLabels = true;
  private int entryLabelColor = Color.WHITE;
  private float entryLabelTextSize = 13f;
  /** Centre, radius and slice angles of the last draw, for taps. */
  private float cx, cy, radius;
  private float[] sliceStarts = new float[0];

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isUsePercentValuesEnabled() {
    return usePercentValues;
  }

  public void setUsePercentValues(boolean enabled) {
    usePercentValues = enabled;
  }

  public boolean isDrawHoleEnabled() {
    return drawHoleEnabled;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHoleEnabled = enabled;
  }

  public void setHoleColor(int color) {
    holeColor = color;
  }

  public void setTransparentCircleAlpha(int alpha) {
    transparentCircleAlpha = alpha;
  }

  /** In percent of the radius. */
  public float getHoleRadius() {
    return holeRadius;
  }

  public void setHoleRadius(float percent) {
    holeRadius = percent;
  }

  public float getTransparentCircleRadius() {
    return transparentCircleRadius;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadius = percent;
  }

  public CharSequence getCenterText() {
    return centerText;
  }

  public void setCenterText(CharSequence text) {
    centerText = text == null ? "" : text;
  }

  public void setDrawCenterText(boolean enabled) {
    drawCenterText = enabled;
  }

  public void setCenterTextSize(float sizeDp) {
    centerTextSize = sizeDp;
  }

  public void setCenterTextColor(int color) {
    centerTextColor = color;
  }

  public void setCenterTextTypeface(Typeface typeface) {
    centerTextTypeface = typeface;
  }

  /** In degrees, clockwise from three o'clock: where the first slice starts. */
  public float getRotationAngle() {
    return rotationAngle;
  }

  public void setRotationAngle(float angle) {
    rotationAngle = angle;
  }

  public boolean isRotationEnabled() {
    return rotationEnabled;
  }

  public void setRotationEnabled(boolean enabled) {
    rotationEnabled = enabled;
  }

  public void setDrawEntryLabels(boolean enabled) {
    drawEntryLabels = enabled;
  }

  public void setEntryLabelColor(int color) {
    entryLabelColor = color;
  }

  public void setEntryLabelTextSize(float sizeDp) {
    entryLabelTextSize = sizeDp;
  }

  private PieDataSet set() {
    return data.getDataSets().get(0);
  }

  @Override
  protected void legendEntries(List<String> labels, List<Integer> colors) {
    List<Integer> setColors = set().getColors();
    for (int i = 0; i < set().getEntries().size(); i++) {
      labels.add(set().getEntries().get(i).getLabel());
      colors.add(setColors.get(i % setColors.size()));
    }
  }

  @Override
  protected void drawData(Canvas canvas, RectF area) {
    PieDataSet set = set();
    List<PieEntry> entries = set.getEntries();
    float total = 0f;
    for (PieEntry e : entries) total += Math.abs(e.getValue());
    cx = area.centerX();
    cy = area.centerY();
    radius = Math.min(area.width(), area.height()) / 2f;
    float inner = drawHoleEnabled ? radius * holeRadius / 100f : 0f, mid = (radius + inner) / 2f;
    RectF ring = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
    sliceStarts = new float[entries.size() + 1];
    float angle = rotationAngle;
    for (int i = 0; i < entries.size(); i++) {
      PieEntry e = entries.get(i);
      float sweep = total == 0f ? 0f : 360f * Math.abs(e.getValue()) / total;
      sliceStarts[i] = angle;
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(radius - inner);
      paint.setColor(set.getColors().get(i % set.getColors().size()));
      canvas.drawArc(ring, angle, sweep, false, paint);
      if (sweep > 0f) {
        double m = Math.toRadians(angle + sweep / 2f);
        float value = usePercentValues ? 100f * Math.abs(e.getValue()) / total : e.getValue();
        String label = set.getValueFormatter().getFormattedValue(value);
        // The entry label joins the value on one line in the value text style, so entryLabelColor
        // and entryLabelTextSize go unused; MPAndroidChart draws the label in its own style
        // beneath the value.
        if (drawEntryLabels && e.getLabel() != null) label = e.getLabel() + " " + label;
        text(canvas, label, cx + mid * (float) Math.cos(m), cy + mid * (float) Math.sin(m),
            set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
      }
      angle += sweep;
    }
    sliceStarts[entries.size()] = angle;
    if (drawCenterText && centerText.length() > 0) {
      paint.setTypeface(centerTextTypeface);
      text(canvas, centerText.toString(), cx, cy + dp(centerTextSize) / 3f, centerTextSize, centerTextColor,
          Paint.Align.CENTER);
      paint.setTypeface(null);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!touchEnabled || data == null) return false;
    if (event.getAction() != MotionEvent.ACTION_UP) return true;
    if (selectionListener == null || !isHighlightPerTapEnabled()) return true;
    float dx = event.getX() - cx, dy = event.getY() - cy;
    if (dx * dx + dy * dy <= radius * radius) {
      float a = (float) Math.toDegrees(Math.atan2(dy, dx));
      for (int i = 0; i + 1 < sliceStarts.length; i++) {
        float from = sliceStarts[i], to = sliceStarts[i + 1];
        float rel = ((a - from) % 360f + 360f) % 360f;
        if (to > from && rel < to - from) {
          // This Highlight is empty and the slice is not pulled out, unlike MPAndroidChart, whose
          // highlight carries the tapped x and set index.
          selectionListener.onValueSelected(set().getEntries().get(i), new Highlight());
          return true;
        }
      }
    }
    selectionListener.onNothingSelected();
    return true;
  }
}
