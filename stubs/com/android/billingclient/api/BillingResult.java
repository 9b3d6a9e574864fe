// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// a response code with its debug message.
package com.android.billingclient.api;

public final class BillingResult {
  private final int responseCode;

  BillingResult(int responseCode) {
    this.responseCode = responseCode;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public String getDebugMessage() {
    return "";
  }
}
