// Stand-in for com.android.billingclient:billing 2.x/3.x (not served; 4.0.0 lacks Purchase.getSku):
// no Play billing service behind it. It connects at once, answers SKU queries from the table
// below, owns no purchases (tests set testPurchases) and every purchase flow ends cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
  public interface BillingResponseCode {
    int SERVICE_DISCONNECTED = -1;
    int OK = 0;
    int USER_CANCELED = 1;
    int ITEM_ALREADY_OWNED = 7;
  }

  public interface SkuType {
    String INAPP = "inapp";
    String SUBS = "subs";
  }

  public interface FeatureType {
    String SUBSCRIPTIONS = "subscriptions";
  }

  /** The SKUs offered: sku, type, price text, title, description. */
  private static final String[][] SKUS = {
      {"premium_all", SkuType.INAPP, "€1.99", "Premium", "No ads and more than five accounts."},
      {"premium_supporter", SkuType.INAPP, "€4.99", "Premium Supporter", "Premium, and a bigger thank-you to the developer."},
      {"premium_sponsor", SkuType.INAPP, "€9.99", "Premium Sponsor", "Premium, plus requests for new platforms."},
  };

  /** The in-app purchases the account owns. Only tests write it; it is empty otherwise. */
  public static List<Purchase> testPurchases = Collections.emptyList();

  private final PurchasesUpdatedListener listener;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /**
   * The context is ignored in this stub.
   */
  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(BillingClientStateListener stateListener) {
    ready = true;
    stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
  }

  public void endConnection() {
    ready = false;
  }

  /**
   * Reports every feature as supported here, whatever is asked; the real client asks the Play
   * service.
   */
  public BillingResult isFeatureSupported(String feature) {
    return new BillingResult(BillingResponseCode.OK);
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    List<SkuDetails> found = new ArrayList<>();
    for (String[] sku : SKUS) {
      if (params.skus.contains(sku[0]) && sku[1].equals(params.type)) {
        try {
          found.add(new SkuDetails(new JSONObject().put("productId", sku[0]).put("title", sku[3]).put("type", sku[1])
              .put("price", sku[2]).put("description", sku[4]).toString()));
        } catch (JSONException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
  }

  public Purchase.PurchasesResult queryPurchases(String skuType) {
    return new Purchase.PurchasesResult(
        SkuType.INAPP.equals(skuType) ? testPurchases : Collections.<Purchase>emptyList());
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    // The listener is called before this returns, on the caller's thread, while the real client
    // reports only after the Play purchase screen closes.
    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
    return new BillingResult(BillingResponseCode.OK);
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
    responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Builds even with no listener and no enablePendingPurchases call, both of which make the real
     * 3.x builder throw.
     */
    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
