/*
 * Provides one shared network client that builds Retrofit services and cached services through the
 * base class. The instance is created lazily with double-checked locking on a volatile field, so
 * concurrent first calls still create only one object. This client adds no interceptors of its
 * own, and replies pass through the error hook unchanged.
 */
package com.fenvatec.interdefend.net;

import com.fenvatec.biz_base.net.basenet.AbstractNetwork;

import java.util.List;

import io.reactivex.functions.Function;
import okhttp3.Interceptor;

/**
 * 智能答辩的上传与提交请求（RxJava + Retrofit，Gson 解析）。
 */
public class InterViewReq extends AbstractNetwork {

    /**
     * volatile ensures another thread never sees a non-null reference to an instance that is not
     * yet fully built.
     */
    private static volatile InterViewReq interViewReq = null;

    public static InterViewReq getInstance() {
        if (interViewReq == null) {
            synchronized (InterViewReq.class) {
                if (interViewReq == null) {
                    interViewReq = new InterViewReq();
                }
            }
        }
        return interViewReq;
    }

    @Override
    public <T> T getService(Class<T> service) {
        // The service is built through the singleton even when this method is called on another
        // instance.
        return InterViewReq.getInstance().initRetrofit(service).create(service);
    }

    @Override
    public <T> T getCacheService(Class<T> service) {
        return InterViewReq.getInstance().initRxCache(service);
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        return null;
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandle() {
        // Replies pass unchanged; callers check the code.
        return t -> t;
    }

    @Override
    public String getFormalUrl() {
        return "https://api.example/api/";
    }
}
