// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// a purchase, read from its JSON as Play gives it.
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  public interface PurchaseState {
    int PURCHASED = 1;
  }

  private final JSONObject json;

  /**
   * The signature is dropped here, while the library's Purchase keeps it for getSignature.
   */
  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    json = new JSONObject(jsonPurchaseInfo);
  }

  public String getSku() {
    return json.optString("productId");
  }

  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }

  public int getPurchaseState() {
    return json.optInt("purchaseState", PurchaseState.PURCHASED);
  }

  public boolean isAcknowledged() {
    return json.optBoolean("acknowledged", false);
  }

  public static class PurchasesResult {
    private final List<Purchase> purchasesList;

    PurchasesResult(List<Purchase> purchasesList) {
      this.purchasesList = purchasesList;
    }

    public List<Purchase> getPurchasesList() {
      return purchasesList;
    }
  }
}
