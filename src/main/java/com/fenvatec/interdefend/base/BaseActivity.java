/*
 * Subclasses keep the parent's layout and init flow and differ only in how the back key reaches
 * them.
 */
package com.fenvatec.interdefend.base;

import android.view.KeyEvent;

/**
 * 智能答辩页面的基类：答题页的 BaseActivity（setContentView(getLayId()) 之后依次调用 initView、initData）。
 * The back key takes Android's own path to onBackPressed, which the answer and history pages
 * override (leaving asks first), instead of the answer screens' direct finish().
 */
public abstract class BaseActivity extends com.fenvatec.biz_answer.answercardcomputer.base.BaseActivity {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Tracked as Activity does, so the key's release calls onBackPressed.
            event.startTracking();
            // Consuming the press keeps the parent's onKeyDown from acting on back, while every
            // other key still goes to the parent.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
