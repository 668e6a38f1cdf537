/*
 * Lazily created shared client whose getService and getCacheService always go through getInstance,
 * so every Retrofit or RxCache service shares one configuration. That configuration is a single
 * interceptor list, a pass-through error handler and one base address used for both test and
 * formal environments.
 */
package com.fenvatec.biz_home.ai.api;

import com.fenvatec.biz_base.net.basenet.AbstractNetwork;
import com.fenvatec.asl.api.KsBaoInterceptor;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Singleton network client for the AI endpoints. Unlike AIReq, it adds KsBaoInterceptor to every
 * request.
 */
public class AiQueReq extends AbstractNetwork {
    private static AiQueReq interViewReq = null;

    public static AiQueReq getInstance() {
        if (interViewReq == null) {
            synchronized (AiQueReq.class) {
                if (interViewReq == null) {
                    interViewReq = new AiQueReq();
                }
            }
        }
        return interViewReq;
    }

    @Override
    public <T> T getService(Class<T> service) {
        return AiQueReq.getInstance().initRetrofit(service).create(service);
    }

    @Override
    public <T> T getCacheService(Class<T> service) {
        return AiQueReq.getInstance().initRxCache(service);
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        // Builds a new list holding a fresh KsBaoInterceptor on each call, so no mutable list is
        // shared between callers.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new KsBaoInterceptor());
        return interceptors;
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandle() {
        // Identity function: values reach subscribers unchanged, so no application-level result
        // check happens here.
        return new Function<T, T>() {
            @Override
            public T apply(T t) throws Exception {
                return t;
            }
        };
    }

    @Override
    public String getFormalUrl() {
        return "https://ai-api.example/api/";
    }

    @Override
    public String getTestUrl() {
        // Same base as getFormalUrl, so switching to the test environment does not change the
        // host.
        return "https://ai-api.example/api/";
    }
}
