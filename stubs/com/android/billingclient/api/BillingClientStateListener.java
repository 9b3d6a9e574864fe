// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// told when the connection is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);

  void onBillingServiceDisconnected();
}
