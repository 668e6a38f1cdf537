/*
 * Abstract presenter holding the Activity it was built with; subclasses must implement
 * setOnListener and setAdapter.
 */
package com.fenvatec.biz_answer.answercardcomputer.base;

import android.app.Activity;

/**
 *描述：基础Presenter
 */
public abstract class BasePresenter {

    protected String TAG = this.getClass().getSimpleName();

    private Activity mContext;

    public BasePresenter(Activity mContext) {

        this.mContext = mContext;
    }

    public abstract void setOnListener();

    public abstract void setAdapter();

}
