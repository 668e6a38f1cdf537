/*
 * Serves the real-name certification requests with the same lazy-singleton pattern as AslReq.
 * getService creates each service on the one shared instance against the base from getFormalUrl.
 * No interceptor is supplied here, and the identity error handler leaves every reply unchanged.
 */
package com.fenvatec.asl.api;

import com.fenvatec.biz_base.net.basenet.AbstractNetwork;

import java.util.List;

import io.reactivex.functions.Function;
import okhttp3.Interceptor;

/**
 * RxJava client of real-name certification (RealAuthApi), a lazy singleton like FaceReq.
 */
public class RealAuthReq extends AbstractNetwork {

    /**
     * volatile, together with the second null check inside the lock, means at most one instance is
     * created and every thread sees it fully initialised.
     */
    private static volatile RealAuthReq realAuthReq;

    public static RealAuthReq getInstance() {
        if (realAuthReq == null) {
            synchronized (RealAuthReq.class) {
                if (realAuthReq == null) {
                    realAuthReq = new RealAuthReq();
                }
            }
        }
        return realAuthReq;
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        return null;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandle() {
        // Replies pass unchanged; callers read BaseBean.code themselves.
        return t -> t;
    }

    @Override
    public <T> T getService(Class<T> service) {
        // Goes through getInstance, so the service always hangs off the shared client rather than
        // the receiver.
        return getInstance().initRetrofit(service).create(service);
    }

    @Override
    public <T> T getCacheService(Class<T> service) {
        return getInstance().initRxCache(service);
    }

    @Override
    public String getFormalUrl() {
        // This is the base for the relative paths. The AI request in RealAuthApi names a full URL,
        // which Retrofit uses in place of this base.
        return "https://api.example/api/";
    }
}
