/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class ConsumeOwnedPurchaseResult {
    private final Status status;

    public ConsumeOwnedPurchaseResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
