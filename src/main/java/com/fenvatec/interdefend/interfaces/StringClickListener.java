/*
 * Callback that passes a text and its display type to the listener.
 */
package com.fenvatec.interdefend.interfaces;

/**
 * 带文字的点击：text 为要展示的内容，type 0 大字显示，1 横屏显示。
 */
public interface StringClickListener {
    void clickListener(String text, int type);
}
