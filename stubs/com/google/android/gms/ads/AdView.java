// Stand-in for com.google.android.gms:play-services-ads-lite 19.0.1: the real AdView throws in loadAd
// without the play-services version meta-data that only Gradle merges into the manifest.
// This banner keeps what it is given, loads nothing and reports the load failure to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
  /** The code AdMob gives when no ad could be fetched for want of network. */
  private static final int ERROR_CODE_NETWORK_ERROR = 2;

  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  private AdRequest request;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** The failure comes later on the main thread, as a real load's would, to the listener set by then. */
  public void loadAd(AdRequest request) {
    this.request = request;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
    });
  }
}
