package com.fenvatec.biz_answer.base;

import android.view.View;

/**
 * One page of a ViewPager on a BaseActivity screen; its view is made once, in the constructor.
 */
public abstract class BasePager {

    private View root;
    protected BaseActivity mContext;
    protected String TAG = this.getClass().getSimpleName();

    public BasePager(BaseActivity context) {
        this.mContext = context;
        // initView runs inside the constructor, before subclass fields are initialised, so it must
        // not rely on them.
        root = initView();
    }

    protected abstract View initView();

    /**
     * Called each time the page's view is attached by VpAdapter, so it may run more than once.
     */
    public void initData() {

    }

    public View getRoot() {
        return root;
    }

    public abstract void notifyDataChange();
}
