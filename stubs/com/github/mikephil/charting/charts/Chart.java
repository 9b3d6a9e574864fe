// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the chart view: keeps the data it is given and draws it plainly (no animation, no gestures
// beyond a tap on a pie slice), with the legend in one wrapped row and the description under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
  protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected T data;
  private Description description = new Description();
  private final Legend legend = new Legend();
  protected OnChartValueSelectedListener selectionListener;
  protected boolean touchEnabled = true;
  private boolean highlightPerTapEnabled = true;
  private float dragDecelerationFrictionCoef = 0.9f;
  private float extraLeftOffset;
  private float extraTopOffset;
  private float extraRightOffset;
  private float extraBottomOffset;

  public Chart(Context context) {
    super(context);
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
    invalidate();
  }

  public Description getDescription() {
    return description;
  }

  public void setDescription(Description description) {
    this.description = description;
  }

  public Legend getLegend() {
    return legend;
  }

  /** Nothing is cached from the data: it is read again when the chart draws. */
  public void notifyDataSetChanged() {
  }

  /** No animation: the chart is drawn in its final state. */
  public void animateX(int durationMillis) {
    invalidate();
  }

  public void animateY(int durationMillis) {
    invalidate();
  }

  public void animateY(int durationMillis, Easing.EasingFunction easing) {
    invalidate();
  }

  /** No highlight is drawn, so there is nothing to undo. */
  public void highlightValues(Highlight[] highs) {
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    this.selectionListener = listener;
  }

  public void setTouchEnabled(boolean enabled) {
    this.touchEnabled = enabled;
  }

  public boolean isHighlightPerTapEnabled() {
    return highlightPerTapEnabled;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    this.highlightPerTapEnabled = enabled;
  }

  public float getDragDecelerationFrictionCoef() {
    return dragDecelerationFrictionCoef;
  }

  /**
   * Any value is kept as given, while MPAndroidChart clamps it to at least 0 and below 1.
   */
  public void setDragDecelerationFrictionCoef(float coef) {
    this.dragDecelerationFrictionCoef = coef;
  }

  public void setExtraOffsets(float left, float top, float right, float bottom) {
    extraLeftOffset = left;
    extraTopOffset = top;
    extraRightOffset = right;
    extraBottomOffset = bottom;
  }

  public float getExtraLeftOffset() {
    return extraLeftOffset;
  }

  public void setExtraLeftOffset(float offset) {
    extraLeftOffset = offset;
  }

  public float getExtraTopOffset() {
    return extraTopOffset;
  }

  public void setExtraTopOffset(float offset) {
    extraTopOffset = offset;
  }

  public void setExtraRightOffset(float offset) {
    extraRightOffset = offset;
  }

  protected float dp(float value) {
    return value * getResources().getDisplayMetrics().density;
  }

  protected void text(Canvas canvas, String text, float x, float y, float sizeDp, int color, Paint.Align align) {
    paint.setStyle(Paint.Style.FILL);
    paint.setTextSize(dp(sizeDp));
    paint.setColor(color);
    paint.setTextAlign(align);
    canvas.drawText(text, x, y, paint);
  }

  /** Legend rows: each data set's label in its first colour (PieChart lists its slices instead). */
  protected void legendEntries(List<String> labels, List<Integer> colors) {
    for (Object set : data.getDataSets()) {
      labels.add(((DataSet<?>) set).getLabel());
      colors.add(((DataSet<?>) set).getColor());
    }
  }

  protected abstract void drawData(Canvas canvas, RectF area);

  @Override
  protected void onDraw(Canvas canvas) {
    // With no data the view stays blank here, while MPAndroidChart writes its no-data text in the
    // middle.
    if (data == null) return;
    RectF area = new RectF(getPaddingLeft() + dp(Math.max(0f, extraLeftOffset)) + dp(8),
        getPaddingTop() + dp(Math.max(0f, extraTopOffset)) + dp(8),
        getWidth() - getPaddingRight() - dp(Math.max(0f, extraRightOffset)) - dp(8),
        getHeight() - getPaddingBottom() - dp(Math.max(0f, extraBottomOffset)) - dp(8));
    if (description.isEnabled() && description.getText() != null) {
      text(canvas, description.getText(), area.right, area.bottom, description.getTextSize(),
          description.getTextColor(), Paint.Align.RIGHT);
      area.bottom -= dp(description.getTextSize()) * 1.5f;
    }
    if (legend.isEnabled()) {
      List<String> labels = new ArrayList<>();
      List<Integer> colors = new ArrayList<>();
      legendEntries(labels, colors);
      float line = dp(legend.getTextSize()) * 1.5f, box = dp(legend.getFormSize());
      paint.setTextSize(dp(legend.getTextSize()));
      List<float[]> at = new ArrayList<>();
      float x = area.left, rows = 1;
      for (String label : labels) {
        float w = box + dp(4) + paint.measureText(label == null ? "" : label) + dp(legend.getXEntrySpace());
        if (x + w > area.right && x > area.left && legend.isWordWrapEnabled()) {
          x = area.left;
          rows++;
        }
        at.add(new float[] {x, rows});
        x += w;
      }
      float top = area.bottom - rows * line;
      for (int i = 0; i < labels.size(); i++) {
        float lx = at.get(i)[0], ly = top + at.get(i)[1] * line - line * 0.3f;
        // Every form other than NONE is drawn as a filled square in this stub, while
        // MPAndroidChart draws each form in its own shape.
        if (legend.getForm() != Legend.LegendForm.NONE) {
          paint.setStyle(Paint.Style.FILL);
          paint.setColor(colors.get(i));
          canvas.drawRect(lx, ly - box, lx + box, ly, paint);
        }
        text(canvas, labels.get(i) == null ? "" : labels.get(i), lx + box + dp(4), ly,
            legend.getTextSize(), legend.getTextColor(), Paint.Align.LEFT);
      }
      area.bottom = top;
    }
    drawData(canvas, area);
  }
}
