package com.fenvatec.biz_answer.answercardcomputer.interfaces;

/**
 * 数据显示界面 item的点击事件
 * */
public interface ItemOldClickListener {
    /**
     *  type  选择组件还是【正确答案、解析】 区分点击事件
     *  position   数据list 索引
     * */
    void clickListener(int type, int position);
}
