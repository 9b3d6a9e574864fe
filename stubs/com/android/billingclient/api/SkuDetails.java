// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// a SKU offer, read from its JSON as Play gives it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
  private final String originalJson;
  private final JSONObject json;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    originalJson = jsonSkuDetails;
    json = new JSONObject(jsonSkuDetails);
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSku() {
    return json.optString("productId");
  }

  public String getType() {
    return json.optString("type");
  }

  public String getPrice() {
    return json.optString("price");
  }

  public String getTitle() {
    return json.optString("title");
  }

  public String getDescription() {
    return json.optString("description");
  }
}
