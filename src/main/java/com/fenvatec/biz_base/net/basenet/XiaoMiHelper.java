/*
 * Sends a conversion report with a device id, time and type to the popularize/millet endpoint
 * through XiaoMiReq, but only when the app's channel name equals the one checked. The outcome is
 * only logged.
 */
package com.fenvatec.biz_base.net.basenet;

import android.app.Activity;

import com.qiyukf.nim.highavailable.LogUtils;
import com.fenvatec.biz_base.utils.ChannelNameUtil;

public class XiaoMiHelper {
    public static void getMillet(Activity context, String imei, String convTime, String convType) {
        // Any other channel, or a null channel name, returns at once without sending a request.
        if ("android_xiaomi".equals(ChannelNameUtil.getChannelName(context))) {
            XiaoMiReq.getInstance()
                    .getService(XiaoMiService.class)
                    .millet(imei, convTime, convType)
                    .compose(XiaoMiReq.getInstance().applySchedulers(new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            LogUtils.e("test", response + "");
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            LogUtils.e("test", e.getMessage() + "");
                        }
                    }));
        }
    }
}
