/*
 * Rewrites only the URL of each request. The session is read on every call, and each of guid,
 * userID and appEName is appended unless the query already holds it.
 */
package com.fenvatec.asl.api;

import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp counterpart of BizHttpInterceptor for the RxJava clients: adds the signed-in user's
 * credential (guid, userID) and appEName to the query of every request that does not carry them
 * already. Without a session the request goes out unchanged.
 */
public class KsBaoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The session is read per request, so signing in or out takes effect on the next call
        // without rebuilding the client.
        UserInfo userInfo = UserManager.INSTANCE.getUserInfoNullable();
        if (userInfo == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        // An explicit value in the request wins. For example, "list?guid=a&page=1" keeps guid=a
        // and gets userID and appEName appended after page.
        if (url.queryParameter("guid") == null) {
            builder.addQueryParameter("guid", userInfo.getGuid());
        }
        if (url.queryParameter("userID") == null) {
            builder.addQueryParameter("userID", String.valueOf(userInfo.getUserID()));
        }
        String appEName = userInfo.getAppEName();
        // A null or empty appEName is left out instead of being sent blank.
        if (url.queryParameter("appEName") == null && appEName != null && !appEName.isEmpty()) {
            builder.addQueryParameter("appEName", appEName);
        }
        // newBuilder keeps the method, headers and body, so the form fields of a POST are left as
        // they are and only the query changes.
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
