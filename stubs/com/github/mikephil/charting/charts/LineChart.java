// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// lines through the entries in their set's colour, with a circle and the point label at each.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void drawSets(Canvas canvas) {
    for (LineDataSet set : data.getDataSets()) {
      Path path = new Path();
      for (Entry e : set.getEntries()) {
        if (path.isEmpty()) path.moveTo(px(e.getX(), e.getY()), py(e.getX(), e.getY()));
        else path.lineTo(px(e.getX(), e.getY()), py(e.getX(), e.getY()));
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(dp(set.getLineWidth()));
      paint.setColor(set.getColor());
      canvas.drawPath(path, paint);
      for (Entry e : set.getEntries()) {
        float x = px(e.getX(), e.getY()), y = py(e.getX(), e.getY());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        // Circles are drawn solid, with no hole, whereas MPAndroidChart line sets draw a hole in
        // each circle by default.
        canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
        text(canvas, set.getValueFormatter().getPointLabel(e), x, y - dp(set.getCircleRadius() + 3),
            set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
      }
    }
  }
}
