/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** A newer version of the app in AppGallery. */
public class ApkUpgradeInfo implements Serializable {
    private String package_;
    private String version_;
    private int versionCode_;
    private String newFeatures_;

    public String getPackage_() { return package_; }
    public void setPackage_(String value) { package_ = value; }
    public String getVersion_() { return version_; }
    public void setVersion_(String value) { version_ = value; }
    public int getVersionCode_() { return versionCode_; }
    public void setVersionCode_(int value) { versionCode_ = value; }
    public String getNewFeatures_() { return newFeatures_; }
    public void setNewFeatures_(String value) { newFeatures_ = value; }
}
