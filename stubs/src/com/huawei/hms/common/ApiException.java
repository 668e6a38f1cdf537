/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

/** A failed HMS call. */
public class ApiException extends Exception {
    protected final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    public String getStatusMessage() {
        return status.getStatusMessage();
    }

    public Status getStatus() {
        return status;
    }
}
