// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// what launchBillingFlow is asked to buy.
package com.android.billingclient.api;

public class BillingFlowParams {
  private final SkuDetails skuDetails;

  private BillingFlowParams(SkuDetails skuDetails) {
    this.skuDetails = skuDetails;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private SkuDetails skuDetails;

    public Builder setSkuDetails(SkuDetails skuDetails) {
      this.skuDetails = skuDetails;
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams(skuDetails);
    }
  }
}
