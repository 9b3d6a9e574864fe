// Stand-in for com.google.android.gms:play-services-ads-lite 19.0.1: the real AdView throws in loadAd
// without the play-services version meta-data that only Gradle merges into the manifest.
// A banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** The full width asked for, at the standard banner height of 50 dp. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, 50);
  }
}
