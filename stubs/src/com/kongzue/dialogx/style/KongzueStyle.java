package com.kongzue.dialogx.style;

/**
 * Stand-in for DialogX's Kongzue style add-on, which no registry serves: it keeps the look of the
 * Material style that ships with DialogX itself.
 */
public class KongzueStyle extends MaterialStyle {

    public static KongzueStyle style() {
        return new KongzueStyle();
    }
}
