/*
 * Callback that hands the clicked view to the listener.
 */
package com.fenvatec.interdefend.interfaces;

import android.view.View;

/**
 * 弹窗按钮点击
 */
public interface ViewClickListener {
    void viewClickListener(View view);
}
