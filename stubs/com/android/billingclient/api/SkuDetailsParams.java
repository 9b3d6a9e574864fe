// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// the SKUs and type a SKU query asks for.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
  final List<String> skus;
  final String type;

  private SkuDetailsParams(List<String> skus, String type) {
    this.skus = skus;
    this.type = type;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private List<String> skus;
    private String type;

    public Builder setSkusList(List<String> skus) {
      this.skus = skus;
      return this;
    }

    public Builder setType(String type) {
      this.type = type;
      return this;
    }

    public SkuDetailsParams build() {
      return new SkuDetailsParams(skus, type);
    }
  }
}
