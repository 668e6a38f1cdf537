/*
 * Item click callback that hands over the clicked view and its position.
 */
package com.fenvatec.biz_answer.answercardcomputer.interfaces;

import android.view.View;

/**
 * 需要传view的item点击事件
 * */
public interface ItemViewClickListener {
     void viewClickListener( View view , int position );
}
