/*
 * Lazily created single AbstractNetwork subclass that supplies a constant base URL, no
 * interceptors, and an error function that passes values through unchanged. getService and
 * getCacheService always delegate to the shared instance's initRetrofit and initRxCache.
 */
package com.fenvatec.biz_base.net.basenet;

import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.Interceptor;

public class FaceReq extends AbstractNetwork {

    private static FaceReq cmReq;

    /**
     * The unlocked null test skips the lock once the instance exists, and the locked test stops
     * two threads from each building one.
     */
    public static FaceReq getInstance() {
        if (cmReq == null) {
            synchronized (FaceReq.class) {
                if (cmReq == null) {
                    cmReq = new FaceReq();
                } else {
                    cmReq.getFormalUrl();
                }
            }
        }
        return cmReq;
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandle() {
        // Each value comes back unchanged, so this class applies no app-level error mapping.
        return t -> t;
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        return null;
    }


    @Override
    public <T> T getService(Class<T> service) {
        // Goes through getInstance() rather than this, so every call uses the shared instance's
        // setup.
        return (T) getInstance().initRetrofit(service).create(service);
    }

    @Override
    public <T> T getCacheService(Class<T> service) {
        return getInstance().initRxCache(service);
    }

    @Override
    public String getFormalUrl() {
        return "https://api.example/api/";
    }

}
