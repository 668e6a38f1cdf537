/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;

/** Reads the result of the HMS sign-in page opened for a purchase. */
public final class IapClientHelper {
    private IapClientHelper() {
    }

    public static int parseRespCodeFromIntent(Intent data) {
        return data == null ? OrderStatusCode.ORDER_STATE_FAILED
                : data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED);
    }

    public static String parseCarrierIdFromIntent(Intent data) {
        return data == null ? null : data.getStringExtra("carrierId");
    }
}
