/*
 * Carries one preparation article and implements Parcelable so it can travel in an Intent or
 * Bundle. A Parcel is read back by position, so writeToParcel and the Parcel constructor must
 * handle id, icon, title and androidContent in the same order. A new field must be added at the
 * same place in both.
 */
package com.fenvatec.interdefend.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 面试准备的一篇文章：图标、标题和正文 HTML。
 */
public class PrepareBean implements Parcelable {
    private int id;
    private String icon;
    private String title;
    private String androidContent;

    public PrepareBean() {
    }

    protected PrepareBean(Parcel in) {
        id = in.readInt();
        icon = in.readString();
        title = in.readString();
        androidContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(androidContent);
    }

    @Override
    public int describeContents() {
        // 0 because the content holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object, and newArray lets
     * it build typed arrays.
     */
    public static final Creator<PrepareBean> CREATOR = new Creator<PrepareBean>() {
        @Override
        public PrepareBean createFromParcel(Parcel in) {
            return new PrepareBean(in);
        }

        @Override
        public PrepareBean[] newArray(int size) {
            return new PrepareBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAndroidContent() {
        return androidContent;
    }

    public void setAndroidContent(String androidContent) {
        this.androidContent = androidContent;
    }
}
