/*
 * Rx error function that swaps any Throwable for an error Observable carrying whatever
 * ExceptionHandler.handleException returns for it.
 */
package com.fenvatec.biz_base.net.basenet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}
