/*
 * Holds one selectable option: a name, content text, an int image flag and a mutable selection
 * flag, with plain getters and setters and no other logic.
 */
package com.fenvatec.biz_answer.answercardcomputer.entity;

import java.io.Serializable;

public class SelectedItems implements Serializable {
    /**
     * Starts false and changes only through setSelect, independently of the other fields.
     */
    private boolean isSelect=false;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String ItemName;
    private String Content;
    //1 有图片   0 无图片
    private int HasImg;

    public int getHasImg() {
        return HasImg;
    }

    public void setHasImg(int hasImg) {
        HasImg = hasImg;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
