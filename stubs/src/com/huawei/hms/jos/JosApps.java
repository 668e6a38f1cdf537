/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * Gives the AppUpdateClient. Without AppGallery every check answers "no update"
 * (status NO_UPGRADE_INFO, no "updatesdk_update_info" extra).
 */
public final class JosApps {
    public static final int NO_UPGRADE_INFO = 3;

    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient() {
            @Override
            public void checkAppUpdate(Context ctx, CheckUpdateCallBack callback) {
                if (callback != null) {
                    Intent result = new Intent();
                    result.putExtra("status", NO_UPGRADE_INFO);
                    callback.onUpdateInfo(result);
                }
            }

            // Does nothing here; the HMS one shows the AppGallery update dialog.
            @Override
            public void showUpdateDialog(Context ctx, ApkUpgradeInfo info, boolean forceUpdate) {
            }
        };
    }
}
