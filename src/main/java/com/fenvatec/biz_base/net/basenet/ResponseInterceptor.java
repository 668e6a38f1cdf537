/*
 * Logs how many milliseconds pass between handing a request down the chain and getting its
 * response back, and returns the response unchanged.
 */
package com.fenvatec.biz_base.net.basenet;

import com.qiyukf.nim.highavailable.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    private static final String TAG = "ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        long time0 = System.currentTimeMillis();
        Request request = chain.request();
        Response response = chain.proceed(request);
        long time1 = System.currentTimeMillis();
        // The time includes every later interceptor and the network call; if proceed throws,
        // nothing is logged.
        LogUtils.d(TAG, "requestTime=" + (time1 - time0));
        return response;
    }


}
