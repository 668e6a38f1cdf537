package com.fenvatec.biz_answer.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_base.base.ToolbarActivity;

/**
 * Base of the answer screens built on a ViewBinding and a toolbar (one-question practice). The
 * subclass makes its binding before super.onCreate; once the content and toolbar are set,
 * initView and then initData run. setTitle reaches the toolbar, which is the action bar.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends ToolbarActivity<VB> {

    protected BaseActivity<VB> mContext;
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView();
        initData();
    }

    /**
     * Looks up the views; subclasses call super first.
     */
    public void initView() {
    }

    /**
     * Loads the screen's data after initView.
     */
    public abstract void initData();
}
