/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.iap;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

/** A failed in-app purchase call. */
public class IapApiException extends ApiException {
    public IapApiException(Status status) {
        super(status);
    }
}
