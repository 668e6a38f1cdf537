/*
 * Java-facing wrapper over ApiException.build: an ApiException comes back unchanged, and any other
 * failure is wrapped with a code.
 */
package com.fenvatec.biz_base.net.basenet;

import com.fenvatec.biz_base.http.okhttp.ApiException;

/**
 * Turns any failure of the RxJava stack into an ApiException with a code and a message to show.
 */
public class ExceptionHandler {

    public static Throwable handleException(Throwable e) {
        return ApiException.build(e);
    }
}
