package com.fenvatec.biz_base.permission;

/**
 * Result of a KbPermission request.
 */
public interface KbPermissionListener {

    /** Every requested permission is granted. */
    void onPermit(int requestCode, String... permission);

    /** At least one requested permission was refused. */
    void onCancel(int requestCode, String... permission);
}
