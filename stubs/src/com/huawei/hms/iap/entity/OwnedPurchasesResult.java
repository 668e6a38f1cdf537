/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

/** The owned purchases: purchase data JSON and its signature, index by index. */
public class OwnedPurchasesResult {
    private final List<String> inAppPurchaseDataList = new ArrayList<>();
    private final List<String> inAppSignature = new ArrayList<>();

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }

    public List<String> getInAppSignature() {
        return inAppSignature;
    }
}
