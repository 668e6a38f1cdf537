/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** One purchase, read from its JSON. */
public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String purchaseData) throws JSONException {
        json = new JSONObject(purchaseData);
    }

    public String getProductId() { return json.optString("productId"); }
    public String getPurchaseToken() { return json.optString("purchaseToken"); }
    public String getPayOrderId() { return json.optString("payOrderId"); }
    public String getOrderID() { return json.optString("orderId"); }
    public String getDeveloperPayload() { return json.optString("developerPayload"); }
    public int getAccountFlag() { return json.optInt("accountFlag"); }
    /** 0 purchased, 1 cancelled, 2 refunded; -1 when missing. */
    public int getPurchaseState() { return json.optInt("purchaseState", -1); }
}
