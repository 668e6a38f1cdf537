/*
 * OkHttp interceptor that rebuilds each outgoing request before passing it on. A GET keeps the
 * same URL, a multipart POST body is copied part by part, and a form POST body is copied pair by
 * pair and logged. Every request then gets an "os: Android" header, while other methods and other
 * POST bodies keep their original body.
 */
package com.fenvatec.biz_base.net.basenet;

import com.qiyukf.nim.highavailable.LogUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // This builder is built without changes, so a GET keeps exactly the original URL.
        HttpUrl.Builder builder = request.url().newBuilder();
        if (request.method().equals("GET")) {
            requestBuilder.url(builder.build());
        } else if (request.method().equals("POST")) {
            // A body without a content type (an empty POST) is sent as it is.
            String contentType = request.body().contentType() == null ? "" : request.body().contentType().type();
            if (contentType.equals("multipart")) {
                // 包含文件时的操作
                MultipartBody.Builder multipartBody = new MultipartBody.Builder();
                // A multipart content type on a body that is not a MultipartBody keeps the
                // original body.
                if (request.body() instanceof MultipartBody) {
                    MultipartBody multipartBody1 = ((MultipartBody) request.body());
                    // Copying the type keeps the subtype, such as form-data, and parts are added
                    // in their original order; the new builder makes its own boundary.
                    multipartBody.setType(multipartBody1.type());
                    for (int i = 0; i < multipartBody1.size(); i++) {
                        multipartBody.addPart(multipartBody1.part(i));
                    }
                    MultipartBody body = multipartBody.build();
                    LogUtils.e(this.getClass().getSimpleName(), body.toString());
                    requestBuilder.post(body);
                }
            } else if (request.body() instanceof FormBody) {
                //application/x-www-form-urlencoded
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                // Names and values are copied already encoded, so they are not encoded twice; any
                // other body (JSON) goes out as it is.
                {
                    FormBody formBody = ((FormBody) request.body());
                    for (int i = 0; i < formBody.size(); i++) {
                        formBodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                }
                FormBody formBody = formBodyBuilder.build();
                StringBuilder stringBuilder = new StringBuilder();
                // For fields a=1 and b=2 the log text is "参数:\n{\na:1\nb:2\n}"; an empty form logs
                // an empty string, because neither the opening nor the closing brace is added.
                for (int i = 0; i < formBody.size(); i++) {
                    if (i == 0) {
                        stringBuilder.append("参数:\n{\n");
                    }
                    stringBuilder.append(formBody.encodedName(i)).append(":").append(formBody.encodedValue(i)).append("\n");
                    if (i == formBody.size() - 1) {
                        stringBuilder.append("}");
                    }
                }
                LogUtils.e(this.getClass().getSimpleName(), stringBuilder.toString());
                requestBuilder.post(formBody);
            }
        }

        // addHeader appends, so a request that already has an "os" header goes out with two
        // values.
        requestBuilder.addHeader("os", "Android");
        return chain.proceed(requestBuilder.build());
    }
}
