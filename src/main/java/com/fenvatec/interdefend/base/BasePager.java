package com.fenvatec.interdefend.base;

import android.view.View;

/**
 * ViewPager 的一页：构造时建好视图，VpAdapter 放入页面时调用 initData。
 */
public abstract class BasePager {

    private final View root;
    protected BaseActivity mContext;
    protected String TAG = this.getClass().getSimpleName();

    public BasePager(BaseActivity context) {
        this.mContext = context;
        root = initView();
    }

    protected abstract View initView();

    /**
     * Runs each time the page is put into the pager.
     */
    public void initData() {
    }

    public View getRoot() {
        return root;
    }

    public abstract void notifyDataChange();
}
