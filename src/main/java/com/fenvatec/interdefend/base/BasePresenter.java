package com.fenvatec.interdefend.base;

import android.app.Activity;

/**
 * 页面逻辑的基类。
 */
public abstract class BasePresenter {

    protected String TAG = this.getClass().getSimpleName();

    protected Activity mActivity;

    public BasePresenter(Activity activity) {
        this.mActivity = activity;
    }

    public abstract void setAdapter();

    public abstract void setOnListener();
}
