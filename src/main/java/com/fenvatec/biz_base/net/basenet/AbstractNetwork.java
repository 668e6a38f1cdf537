/*
 * Gives each RxJava2 network singleton one lazily built Retrofit instance and a transformer that
 * wires a request to a BaseObserver. Subclasses supply the base URL and interceptors, initRetrofit
 * reads them once, initRxCache creates services from the result, and applySchedulers threads,
 * checks and maps each request.
 */
package com.fenvatec.biz_base.net.basenet;

import com.fenvatec.biz_base.ext.NetworkExtKt;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the RxJava2 + Retrofit singletons (FaceReq, XiaoMiReq, AIReq, ...). Each subclass names
 * its base URL; requests go through the app's shared client (defaultClient) plus the subclass's
 * interceptors, and replies are parsed with Gson.
 */
public abstract class AbstractNetwork implements IEnvironment {

    /**
     * Null until the first initRetrofit call; after that this one instance, with the interceptors
     * read at that moment, serves every service.
     */
    private Retrofit retrofit;

    /** One extra interceptor of the subclass, or null. */
    protected abstract Interceptor getInterceptor();

    /** Further interceptors of the subclass, or null. */
    protected abstract List<Interceptor> getInterceptors();

    /** Applied to every reply before it reaches the observer (the app-level error check). */
    protected abstract <T> Function<T, T> getAppErrorHandle();

    public abstract <T> T getService(Class<T> service);

    public abstract <T> T getCacheService(Class<T> service);

    /** Base URL of the test environment; the formal one unless a subclass says otherwise. */
    public String getTestUrl() {
        return getFormalUrl();
    }

    /**
     * The Retrofit instance of this singleton, built on first use.
     */
    public synchronized Retrofit initRetrofit(Class<?> service) {
        // Being synchronized, this null check lets concurrent first calls build only one instance.
        if (retrofit == null) {
            // newBuilder keeps the shared client's settings, while the interceptors added here
            // stay local to this singleton.
            OkHttpClient.Builder builder = NetworkExtKt.getDefaultClient().newBuilder();
            Interceptor interceptor = getInterceptor();
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            List<Interceptor> interceptors = getInterceptors();
            if (interceptors != null) {
                for (Interceptor i : interceptors) {
                    if (i != null) builder.addInterceptor(i);
                }
            }
            // Application interceptors run in the order added, so these two see each request last
            // on its way out and each response first on its way back.
            builder.addInterceptor(new RequestInterceptor());
            builder.addInterceptor(new ResponseInterceptor());
            retrofit = new Retrofit.Builder()
                    .baseUrl(getFormalUrl())
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The service for replies that may be cached; there is no response cache, so it is the plain
     * service.
     */
    public <T> T initRxCache(Class<T> service) {
        // Each call makes a new service proxy, but all of them share the single Retrofit instance.
        return initRetrofit(service).create(service);
    }

    /**
     * Runs the request on the IO scheduler, delivers on the main thread, applies the app-level
     * error check, maps failures through ExceptionHandler, and subscribes the observer.
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final BaseObserver<T> observer) {
        // The observer is subscribed here, when compose applies the transformer. map sits after
        // observeOn, so the app-level check runs on the main thread. onErrorResumeNext sits after
        // map, so a failure thrown by that check also reaches HttpErrorHandler.
        return upstream -> {
            Observable<T> observable = upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(this.<T>getAppErrorHandle())
                    .onErrorResumeNext(new HttpErrorHandler<T>());
            observable.subscribe(observer);
            return observable;
        };
    }
}
