/*
 * Singleton network client built on AbstractNetwork. It turns Retrofit interfaces into services
 * against a fixed base address, with no interceptors and an error handler that passes every value
 * through unchanged.
 */
package com.fenvatec.biz_home.ai.api;

import com.fenvatec.biz_base.net.basenet.AbstractNetwork;

import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.Interceptor;

public class AIReq extends AbstractNetwork {

    private static AIReq cmReq = null;

    /**
     * Lazily creates the shared instance under a class lock. The second null check stops two
     * threads that both saw null from each building an instance.
     */
    public static AIReq getInstance() {
        if (cmReq == null) {
            synchronized (AIReq.class) {
                if (cmReq == null) {
                    cmReq = new AIReq();
                } else {
                    cmReq.getFormalUrl();
                }
            }
        }
        return cmReq;
    }

    @Override
    public <T> T getService(Class<T> service) {
        // Builds on the shared instance from getInstance rather than on this object.
        return AIReq.getInstance().initRetrofit(service).create(service);
    }

    @Override
    public <T> T getCacheService(Class<T> service) {
        return AIReq.getInstance().initRxCache(service);
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        // Returns null rather than a list; AiQueReq supplies its KsBaoInterceptor at this point
        // instead.
        return null;
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandle() {
        return o -> o;
    }

    @Override
    public String getFormalUrl() {
        return "https://ai-api.example/api/";
    }
}
