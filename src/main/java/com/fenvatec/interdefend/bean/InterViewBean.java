/*
 * Carries one tip entry as four strings (image, imageMore, name, describe), each returned exactly
 * as set, so any of them may be null.
 */
package com.fenvatec.interdefend.bean;

/**
 * 面试技巧条目：图片、名称和简介。
 */
public class InterViewBean {
    private String image;
    private String imageMore;
    private String name;
    private String describe;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageMore() {
        return imageMore;
    }

    public void setImageMore(String imageMore) {
        this.imageMore = imageMore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
