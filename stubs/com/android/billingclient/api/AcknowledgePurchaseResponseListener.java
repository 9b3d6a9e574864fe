// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// told how an acknowledgement went.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
