// Stand-in for com.google.android.gms:play-services-ads-lite 19.0.1: the real AdView throws in loadAd
// without the play-services version meta-data that only Gradle merges into the manifest.
// The banner's listener.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
