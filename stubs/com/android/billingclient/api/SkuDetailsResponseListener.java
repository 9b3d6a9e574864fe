// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// given the answer to a SKU query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
  void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
