/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.iap;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

/**
 * Gives the IapClient. Without HMS Core the environment is never ready, no purchase can be
 * started or consumed, and nothing is owned.
 */
public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Context context) {
        return new NoHmsIapClient();
    }

    private static final class NoHmsIapClient implements IapClient {
        private static IapApiException unavailable() {
            return new IapApiException(new Status(OrderStatusCode.ORDER_HMS_NOT_AVAILABLE, "HMS Core is not available"));
        }

        @Override
        public Task<IsEnvReadyResult> isEnvReady() {
            return Tasks.fromException(unavailable());
        }

        @Override
        public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
            return Tasks.fromException(unavailable());
        }

        @Override
        public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
            return Tasks.fromException(unavailable());
        }

        @Override
        public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
            return Tasks.fromResult(new OwnedPurchasesResult());
        }

        @Override
        public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_FAILED, "HMS Core is not available", null, null);
        }
    }
}
