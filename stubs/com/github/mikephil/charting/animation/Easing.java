// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// only the easing name the statistics screens pass to animateY; the stand-in does not animate.
package com.github.mikephil.charting.animation;

public final class Easing {
  public interface EasingFunction {
  }

  public static final EasingFunction EaseInOutQuad = new EasingFunction() {
  };

  private Easing() {
  }
}
