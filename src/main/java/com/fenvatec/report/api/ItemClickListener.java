/*
 * Callback that receives the int position of a clicked item.
 */
package com.fenvatec.report.api;

public interface ItemClickListener {
    void clickListener(int position);//回调的点击事件
}
