package com.fenvatec.biz_answer.answercardcomputer.interfaces;

/**
 * 数据显示界面 item的点击事件
 * */
public interface ItemClickListener {
    /**
     * position tab索引
     * */
    void clickListener(int position);
}
