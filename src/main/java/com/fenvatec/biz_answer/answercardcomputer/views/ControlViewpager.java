/*
 * A plain ViewPager that also holds one CardDataBean. Paging never changes that bean by itself;
 * only setData does, and getData returns null until the first call.
 */
package com.fenvatec.biz_answer.answercardcomputer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;

/**
 * ViewPager of the computer-based mock exam. The presenter tells it which question is showing
 * (setData) each time the page changes, so the question on screen can be read back from the pager.
 */
public class ControlViewpager extends ViewPager {

    private CardDataBean data;

    public ControlViewpager(Context context) {
        super(context);
    }

    public ControlViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The question on the current page.
     */
    public void setData(CardDataBean data) {
        // Only the reference is stored, so later changes to the bean show through getData.
        this.data = data;
    }

    public CardDataBean getData() {
        return data;
    }
}
