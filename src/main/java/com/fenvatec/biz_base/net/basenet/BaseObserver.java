/*
 * Adapts an RxJava Observer to two callbacks: each emitted reply goes to onSuccess and a failure
 * goes to onFailure, while subscription and completion are ignored.
 */
package com.fenvatec.biz_base.net.basenet;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the reply goes to onSuccess, any failure to onFailure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);
}
