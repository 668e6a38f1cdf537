/*
 * Reports a click on a list item by its position.
 */
package com.fenvatec.interdefend.interfaces;

/**
 * 列表项点击（位置）
 */
public interface ItemClickListener {
    void clickListener(int position);
}
