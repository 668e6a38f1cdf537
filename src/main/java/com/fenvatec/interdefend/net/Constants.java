package com.fenvatec.interdefend.net;

import android.Manifest;

/**
 * 智能答辩用到的常量
 */
public class Constants {
    /**
     * 录音所需权限
     */
    public static final String[] permissionRecording = {Manifest.permission.RECORD_AUDIO};
}
