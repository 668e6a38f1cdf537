/*
 * Holds one network client for the community reads. getInstance creates it on first use, and
 * getService builds a Retrofit service on it against the base from getFormalUrl. No interceptor is
 * supplied here, and the error handler lets every reply through as it came.
 */
package com.fenvatec.asl.api;

import com.fenvatec.biz_base.net.basenet.AbstractNetwork;

import java.util.List;

import io.reactivex.functions.Function;
import okhttp3.Interceptor;

/**
 * RxJava client of the community service (AslService reads), a lazy singleton like FaceReq.
 */
public class AslReq extends AbstractNetwork {

    /**
     * volatile makes the instance written inside the lock visible, fully built, to threads that
     * skip the lock in getInstance.
     */
    private static volatile AslReq aslReq;

    public static AslReq getInstance() {
        if (aslReq == null) {
            synchronized (AslReq.class) {
                if (aslReq == null) {
                    aslReq = new AslReq();
                }
            }
        }
        return aslReq;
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
        // Goes through getInstance, so every call uses the single shared client whatever instance
        // it is made on.
        return getInstance().initRetrofit(service).create(service);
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
