/*
 * Base for page models, giving each subclass the activity it works for.
 */
package com.fenvatec.interdefend.base;

import android.app.Activity;

/**
 * 页面数据的基类；T 是页面列表项的类型。
 */
public class BaseModel<T> {

    protected Activity mActivity;

    public BaseModel(Activity activity) {
        this.mActivity = activity;
    }
}
