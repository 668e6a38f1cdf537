/*
 * Rewrites each outgoing OkHttp request before passing it on down the chain. A GET gets an
 * AppSource query parameter. A POST whose body is a MultipartBody, a FormBody or has zero length
 * is rebuilt with an AppSource field appended. Every request gets an os header. Other methods, and
 * POST bodies of any other kind such as JSON, keep their original URL and body. Only rebuilt form
 * bodies are logged field by field.
 */
package com.fenvatec.biz_home.ai.api.basenet;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <br>类描述: 请求统一拦截器，为请求添加公共参数和header
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        // Starts from the full original URL so existing query parameters are kept;
        // addEncodedQueryParameter appends rather than replaces, so a URL that already has
        // AppSource ends up with two.
        HttpUrl.Builder tokenUrlBuilder = originalRequest.url().newBuilder();

        if (originalRequest.method().equals("GET")) {
            //为所有请求添加查询参数,
            tokenUrlBuilder.addEncodedQueryParameter("AppSource", "ykl");
            builder.url(tokenUrlBuilder.build());
        } else if (originalRequest.method().equals("POST")) {
            // A body without a content type (an empty POST) is not multipart.
            if (originalRequest.body().contentType() != null && originalRequest.body().contentType().type().equals("multipart")) {
                //文件上传
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                // A multipart content type on a body that is not a MultipartBody instance skips
                // the rebuild, and the original body is sent unchanged.
                if (originalRequest.body() instanceof MultipartBody) {
                    MultipartBody multipartBody = (MultipartBody) originalRequest.body();
                    // Copy the original type (form-data) and every part in order before appending
                    // AppSource, so the rebuilt body keeps all uploaded fields.
                    multipartBodyBuilder.setType(multipartBody.type());
                    for (int i = 0; i < multipartBody.size(); i++) {
                        multipartBodyBuilder.addPart(multipartBody.part(i));
                    }
                    //为所有请求添加表单参数
                    multipartBodyBuilder.addFormDataPart("AppSource", "ykl");
                    //将最初的请求体重建放入call重传
                    MultipartBody newMultipartBody = multipartBodyBuilder.build();
                    Log.e(this.getClass().getSimpleName(), newMultipartBody.toString());
                    // post() swaps in the rebuilt body on the builder and keeps the method as
                    // POST.
                    builder.post(newMultipartBody);
                }
            } else if (originalRequest.body() instanceof FormBody || originalRequest.body().contentLength() == 0) {
                //表单
                //构建一个新的requestBody
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                // A form or an empty body gets AppSource; any other body (JSON) goes out as it is.
                if (originalRequest.body() instanceof FormBody) {
                    FormBody formBody = (FormBody) originalRequest.body();
                    // Names and values are copied in their encoded form through addEncoded, so
                    // already encoded text is not encoded a second time.
                    for (int i = 0; i < formBody.size(); i++) {
                        formBodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                }
                //为所有请求添加表单参数
                formBodyBuilder.addEncoded("AppSource", "ykl");
                //将最初的请求体重建放入call重传
                FormBody formBody = formBodyBuilder.build();
                //打印请求参数
                StringBuilder body = new StringBuilder();
                // For an original field a=1 this builds the lines "参数:", "{", "a:1",
                // "AppSource:ykl" and "}"; the braces come from the first and last iterations.
                for (int i = 0; i < formBody.size(); i++) {
                    if (i == 0) {
                        body.append("参数:").append("\n").append("{").append("\n");
                    }
                    body.append(formBody.encodedName(i)).append(":").append(formBody.encodedValue(i)).append("\n");
                    if (i == (formBody.size() - 1)) {
                        body.append("}");
                    }
                }
                Log.e(this.getClass().getSimpleName(), body.toString());
                builder.post(formBody);
            }
        }
        //所有请求都加上系统
        builder.addHeader("os", "Android");

        // The os header was added with addHeader, which appends, so a request that already carries
        // os sends both values.
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
