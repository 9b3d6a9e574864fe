/*
 * Reserves a band below each item through getItemOffsets, then paints the dots into that band in
 * onDrawOver, after the items themselves are drawn.
 */
package pt.cyrilio.financetracker.ui.onboarding;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per page under the pages of a horizontal pager, the current page's dot opaque.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
  /**
   * System display density, used to turn dp sizes into pixels; at density 2, radius is 8px,
   * spacing 32px and the band 32px tall.
   */
  private static final float DP = Resources.getSystem().getDisplayMetrics().density;
  private final int indicatorHeight = (int) (DP * 16);
  private final float radius = DP * 4;
  private final float spacing = DP * 16;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    RecyclerView.Adapter<?> adapter = parent.getAdapter();
    if (adapter == null || adapter.getItemCount() == 0) {
      return;
    }
    int count = adapter.getItemCount();
    // The cast assumes a LinearLayoutManager. The call returns -1 when no item is fully visible,
    // for example mid-swipe, and then no dot is drawn opaque.
    int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    // Centres the row of dots: with 3 dots, spacing 32 and width 1080, the first centre is at
    // (1080 - 64) / 2 = 508.
    float x = (parent.getWidth() - spacing * (count - 1)) / 2f;
    // Puts the dots on the vertical middle of the band reserved by getItemOffsets.
    float y = parent.getHeight() - indicatorHeight / 2f;
    for (int i = 0; i < count; i++) {
      // Both colours are the same grey; the active dot has full alpha and the others a low alpha.
      paint.setColor(i == active ? 0xFF757575 : 0x42757575);
      c.drawCircle(x + spacing * i, y, radius, paint);
    }
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // Every item gets this bottom offset, which leaves the empty band the dots are painted into.
    outRect.bottom = indicatorHeight;
  }
}
