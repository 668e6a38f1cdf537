/*
 * Turns any failure into an error Observable carrying whatever ExceptionHandler.handleException
 * returns, so the stream still ends with an error.
 */
package com.fenvatec.biz_home.ai.api.basenet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * <br>类描述:错误的处理类
 */
public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}
