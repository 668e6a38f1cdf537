/*
 * Lazily created singleton network client. Its AbstractNetwork hooks return no interceptors, an
 * identity error handler, and the same VIP base URL that createOrderTask uses. Services are
 * created through its initRetrofit and initRxCache.
 */
package com.fenvatec.biz_vip.api;

import com.fenvatec.biz_base.net.basenet.AbstractNetwork;

import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.Interceptor;

/**
 * RxJava/Retrofit singleton of the VIP host (the host of VipApi), built like FaceReq.
 */
public class VIPReq extends AbstractNetwork {

    private static VIPReq vipReq;

    public static VIPReq getInstance() {
        // The null check is repeated inside the lock, so a thread that waited for the lock reuses
        // the instance another thread has just made.
        if (vipReq == null) {
            synchronized (VIPReq.class) {
                if (vipReq == null) {
                    vipReq = new VIPReq();
                }
            }
        }
        return vipReq;
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandle() {
        // Passes each value through unchanged.
        return t -> t;
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        return (T) getInstance().initRetrofit(service).create(service);
    }

    @Override
    public <T> T getCacheService(Class<T> service) {
        return getInstance().initRxCache(service);
    }

    @Override
    public String getFormalUrl() {
        return "https://vip-api.example/api/";
    }
}
