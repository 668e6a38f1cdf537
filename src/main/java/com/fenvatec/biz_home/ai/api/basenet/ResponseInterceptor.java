/*
 * Measures the wall-clock time spent in chain.proceed, which covers the rest of the interceptor
 * chain, and logs it in milliseconds at debug level before returning the response untouched.
 */
package com.fenvatec.biz_home.ai.api.basenet;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {

    private static final String TAG = "ResponseInterceptor";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();
        Log.d(TAG, "requestTime=" + (t2 - t1));
        return response;
    }
}
