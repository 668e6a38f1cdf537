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
 * started, and nothing is owned or consumed but what a test put in {@link #OWNED}.
 */
public final class Iap {
    /**
     * Purchase data (JSON) of purchases owned but not consumed yet: none unless a test puts one
     * in. Consuming one removes it.
     */
    public static final java.util.List<String> OWNED = new java.util.concurrent.CopyOnWriteArrayList<>();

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
            for (String data : OWNED) {
                // A purchase matches when its JSON holds the token in quotes anywhere, not only as
                // the purchaseToken value; HMS Core looks the purchase up by its token.
                if (data.contains("\"" + req.getPurchaseToken() + "\"") && OWNED.remove(data)) {
                    return Tasks.fromResult(new ConsumeOwnedPurchaseResult(new Status(0, "success")));
                }
            }
            return Tasks.fromException(unavailable());
        }

        @Override
        public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
            // The request is ignored, so every entry in OWNED comes back whatever its price type,
            // while HMS Core returns only the purchases of the asked price type.
            OwnedPurchasesResult result = new OwnedPurchasesResult();
            for (String data : OWNED) {
                result.getInAppPurchaseDataList().add(data);
                // Each signature is an empty string here; HMS Core gives a real signature for each
                // purchase data entry.
                result.getInAppSignature().add("");
            }
            return Tasks.fromResult(result);
        }

        @Override
        public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_FAILED, "HMS Core is not available", null, null);
        }
    }
}
