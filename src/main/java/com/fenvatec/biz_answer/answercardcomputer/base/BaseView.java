/*
 * Contract of screen hooks and navigation calls that BaseActivity implements; initWindows,
 * initView and adapter default to doing nothing, while getLayId, initData and the navigation
 * methods must be supplied.
 */
package com.fenvatec.biz_answer.answercardcomputer.base;

import android.content.Intent;

/**
 * 基础父类
 */
public interface BaseView {

    default void initWindows() {

    }

    int getLayId();

    void nextActivity(Class<?> cls, boolean CloseCurrent);

    void nextActivity(Intent intent, boolean CloseCurrent);

    void nextActivity(Intent intent, int REQUEST_CODE);

    void nextActivity(Class<?> cls, int FootFlags);

    void setActivityResult(int resultCode, Intent intent);

    default void initView() {

    }

    void initData();

    /**
     * 适配器
     */
    default void adapter() {

    }

}
