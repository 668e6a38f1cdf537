/*
 * Wraps account sign-in, sign-out and app update checks from the HMS libraries behind one shared
 * instance. silentSignInByHwId builds auth params that ask for email and an authorization code,
 * and stores them and the resulting AccountAuthService in fields before trying a silent sign-in.
 * Success goes to the listener; an ApiException failure opens the interactive sign-in activity
 * under REQUEST_CODE_SIGN_IN. signOut uses the stored service, so it does nothing until
 * silentSignInByHwId has run. checkUpdate asks the update client for a status, may show an update
 * dialog and may end the process.
 */
package com.fenvatec.biz_base.huawei;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;

/**
 * 华为登陆认证工具
 */
public class HWLoginHelper {
    private static final String TAG = "Account";
    private static HWLoginHelper hwHelper = new HWLoginHelper();
    /**
     * The calling Activity's onActivityResult must match this code to pick up the result of the
     * interactive sign-in page.
     */
    public static final int REQUEST_CODE_SIGN_IN = 1000;
    private AccountAuthParams mAuthParam;
    /**
     * Both fields are replaced on every silentSignInByHwId call, and signOut acts on whichever
     * service was stored last.
     */
    private AccountAuthService mAuthService;

    private HWLoginHelper() {
    }

    public static HWLoginHelper getInstance() {
        if (hwHelper == null) {
            hwHelper = new HWLoginHelper();
        }
        return hwHelper;
    }

    public void silentSignInByHwId(Activity mContext, ViewAuthAccountListener accountListener) {
        mAuthParam = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setEmail().setAuthorizationCode().createParams();
        mAuthService = AccountAuthManager.getService(mContext, mAuthParam);

        Task<AuthAccount> task = mAuthService.silentSignIn();
        task.addOnSuccessListener(
                authAccount -> {
                    // With a null listener a successful sign-in has no effect, because the account
                    // is not kept anywhere in this class.
                    if (accountListener != null) accountListener.strListener(authAccount);
                });
        // 静默登录失败时拉起华为帐号登录页
        task.addOnFailureListener(e -> {
            // A failure that is not an ApiException is dropped: no sign-in page opens and no
            // callback runs.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                Intent intent = mAuthService.getSignInIntent();
                intent.putExtra("intent.extra.isfullscreen", true);
                intent.putExtra("intent.extra.isfullscreen", true);
                // The listener is not called on this path; the account comes back through
                // mContext's onActivityResult.
                mContext.startActivityForResult(intent, REQUEST_CODE_SIGN_IN);
            }
        });
    }

    public interface ViewAuthAccountListener {
        /**
         * 获取到登陆成功返回的对象
         */
        void strListener(AuthAccount authAccount);
    }


    /**
     * 退出登录
     */
    public void signOut() {
        if (mAuthService != null) {
            Task<Void> signOutTask = mAuthService.signOut();
            signOutTask
                    .addOnSuccessListener(aVoid -> {
                        Log.i(TAG, "signOut Success");
                    })
                    .addOnFailureListener(e -> {
                        Log.i(TAG, "signOut fail");
                    });
        }
    }

    /**
     * 检测更新
     */
    public void checkUpdate(Activity mContext) {
        JosApps.getAppUpdateClient(mContext).checkAppUpdate(mContext, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    // Extras that are missing fall back to -99 for the numbers, null for the
                    // message and false for the flag, so a bare intent only logs those defaults.
                    int status = intent.getIntExtra("status", -99);
                    Log.i(TAG, "check update status is:" + status);
                    int rtnCode = intent.getIntExtra("failcause", -99);
                    String rtnMessage = intent.getStringExtra("failreason");
                    boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                    Log.i(TAG, "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                    // Only an ApkUpgradeInfo payload leads to the dialog; a null or differently
                    // typed extra shows nothing.
                    if (info instanceof ApkUpgradeInfo) {
                        // 如果有新版本，可以下载更新
                        JosApps.getAppUpdateClient(mContext).showUpdateDialog(mContext, (ApkUpgradeInfo) info, false);
                        Log.i(TAG, "check update success and there is a new update");
                    }
                    Log.i(TAG, "check update isExit=" + isExit);
                    // When the compulsoryUpdateCancel extra is true, the whole process ends right
                    // after the logging, even if a dialog was just requested.
                    if (isExit) {
                        System.exit(0);
                    }
                }
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {
                // This callback and the two error callbacks below only log the intent or the error
                // code under the Account tag.
                Log.e("Account", intent + "");


            }

            @Override
            public void onMarketStoreError(int i) {
                Log.e("Account", i + "");

            }

            @Override
            public void onUpdateStoreError(int i) {
                Log.e("Account", i + "");
            }
        });
    }
}
