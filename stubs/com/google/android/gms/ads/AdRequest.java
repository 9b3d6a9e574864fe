// Stand-in for com.google.android.gms:play-services-ads-lite 19.0.1: the real AdView throws in loadAd
// without the play-services version meta-data that only Gradle merges into the manifest.
// An ad request; it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {
  }

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
