/*
 * Wraps three calls of the random-test configuration API so that callers only ever get a string
 * back through a ViewStrListener. Each static method gets a RandomApi proxy from UserApi and
 * queues the request with enqueue. On a successful response, the method hands the response's raw
 * data to the listener. An unsuccessful response or a transport failure is only logged under the
 * tag "test", so in those cases the listener is never called. No state is kept between calls.
 */
package com.fenvatec.biz_random.api;

import com.fenvatec.biz_base.http.apifactory.UserApi;
import com.fenvatec.biz_random.bean.BaseBean;
import com.fenvatec.biz_random.interfaces.ViewStrListener;
import com.fenvatec.lib_common.restful.HiCallback;
import com.fenvatec.lib_common.restful.HiResponse;
import com.fenvatec.lib_common.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiHelper {

    /**
     * Queries by userID, guid and appEName. The listener gets getRawData() as a string, not the
     * parsed List of BaseBean that the call is typed with.
     */
    public static void randomCptList(
            int userID,
            String guid,
            String appEName,
            ViewStrListener strListener) {
        UserApi
                .create(RandomApi.class)
                .randomCptList(userID, guid, appEName)
                .enqueue(new HiCallback<List<BaseBean>>() {
                    @Override
                    public void onSuccess(HiResponse<List<BaseBean>> response) {
                        // A response can arrive and still report failure, so only successful()
                        // responses reach the listener.
                        if (response.successful()) {
                            strListener.strListener(response.getRawData());
                        } else {
                            LogUtil.INSTANCE.e("test", response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        LogUtil.INSTANCE.e("test", throwable.getMessage());
                    }
                });
    }

    /**
     * Sends AppEName and TestCptIDs as form fields. On success it forwards the raw response text
     * to strListener.
     */
    public static void randomStyleByCpt(String AppEName,String TestCptIDs,ViewStrListener strListener){
        UserApi.create(RandomApi.class).randomStyleByCpt(AppEName,TestCptIDs).enqueue(new HiCallback<List<BaseBean>>() {

            @Override
            public void onSuccess(HiResponse<List<BaseBean>> response) {
                if (response.successful()){
                    strListener.strListener(response.getRawData());
                }else {
                    LogUtil.INSTANCE.e("test",response.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                LogUtil.INSTANCE.e("test",throwable.getMessage());
            }
        });
    }

    public static void saveRandomCfg(String rule,String AppEName,String TestCptIDs,String styleData,ViewStrListener strListener){
        // The keys must match the server's field names. "testCptIDS" ends in a capital S, the same
        // name that randomStyleByCpt uses in its @Field annotation.
        Map<String,Object> map = new HashMap<>();
        map.put("appEName",AppEName);
        map.put("testCptIDS",TestCptIDs);
        map.put("styleData",styleData);
        map.put("rule",rule);
        UserApi.create(RandomApi.class).saveRandomCfg(map).enqueue(new HiCallback<BaseBean>() {

            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()){
                    strListener.strListener(response.getRawData());
                }else {
                    // Prefixing an empty string makes a null message print as the text "null"
                    // instead of passing null to the logger.
                    LogUtil.INSTANCE.e("test",""+response.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                LogUtil.INSTANCE.e("test",throwable.getMessage());
            }
        });
    }
}
