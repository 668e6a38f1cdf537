/*
 * The constructor ignores its activity argument; each instance makes its own Gson, and TAG takes
 * the runtime subclass's simple name, not BaseModel.
 */
package com.fenvatec.biz_answer.answercardcomputer.base;

import android.app.Activity;

import com.google.gson.Gson;

/**
 * 基础Model: a Gson for logging and copying, and a log tag. Subclasses keep their screen
 * themselves, typed as their own activity.
 */
public abstract class BaseModel {

    protected Gson mGson = new Gson();
    protected String TAG = this.getClass().getSimpleName();

    public BaseModel(Activity context) {
    }
}
