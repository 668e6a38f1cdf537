/*
 * Shows a one-button notice that the account has been signed in on another device, and opens the
 * login screen when the button is tapped. A lazily created, double-checked singleton gives access
 * to it.
 */
package com.fenvatec.interdefend.utils;

import android.view.View;

import com.fenvatec.biz_base.route.HiRoute;
import com.fenvatec.interdefend.base.BaseActivity;

public class LogoutUtil {
    /**
     * Marked volatile so that the double-checked read in getInstant never sees a partly built
     * instance.
     */
    private static volatile LogoutUtil logoutUtil;

    public static LogoutUtil getInstant() {
        if (logoutUtil == null) {
            //双重校验 防止重复创建单例对象
            synchronized (LogoutUtil.class) {
                if (logoutUtil == null) {
                    logoutUtil = new LogoutUtil();
                }
            }
        }
        return logoutUtil;
    }

    public void logout(BaseActivity baseActivity) {
        HintDialog.getInstance().btn1Hint(baseActivity, "提示信息", "当前账号在其他设备登录，请重新登录", "确定"
                , (View v) -> HiRoute.startActivity(baseActivity, "/account/login"));
    }
}
