/*
 * Declares what a guide component supplies (its view, an anchor side, a horizontal fit and x/y
 * offsets) plus constants for shapes, anchors and fits.
 */
package com.fenvatec.lib_common.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /****************************默认提供的类型****************************/
    int ROUNDRECT = 0;//圆角矩形
    int CIRCLE = 1;//圆形
    /**
     * 视图默认显示的方位
     */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /**
     * 水平方向对齐
     */
    int FIT_START = 0x00000010;//向左对齐
    int FIT_CENTER = 0x00000020;//水平方向居中
    int FIT_END = 0x00000030;//向右对齐

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
