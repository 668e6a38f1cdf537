/*
 * Shows one PrepareBean's Android HTML content in a WebView inside a pager page, and lets script
 * in that page open a tapped image in PhotoBrowserActivity. initView inflates the layout and finds
 * the WebView, and initData configures the WebView and loads the content. setData swaps the bean
 * and reloads it through notifyDataChange.
 */
package com.fenvatec.interdefend.ui.prepare;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.base.BaseActivity;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.interdefend.bean.PrepareBean;
import com.fenvatec.interdefend.ui.PhotoBrowserActivity;

import java.util.ArrayList;

public class PrepareDetailPager extends BasePager {
    private PrepareBean data;
    private WebView mWebView;

    public PrepareDetailPager(BaseActivity mContext, PrepareBean data) {
        super(mContext);
        this.data = data;
    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.pager_prepare_detail, null);
        mWebView = view.findViewById(R.id.web_view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        //加载h5网页
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // setTextZoom takes a percentage, so 300 renders text at three times its normal size.
        settings.setTextZoom(300);
        settings.setJavaScriptEnabled(true);

        String androidContent = data.getAndroidContent();
        // A null base URL with text/html in UTF-8 loads the bean's content as an inline page; the
        // VdsAgent and JSHookAop calls that follow receive the same arguments.
        mWebView.loadDataWithBaseURL(null,androidContent,  "text/html", "utf-8", null);
        VdsAgent.loadDataWithBaseURL((View) mWebView, null, androidContent, "text/html", "utf-8", null);
        JSHookAop.loadDataWithBaseURL(mWebView, null, androidContent, "text/html", "utf-8", null);
        // Exposes NativeJsBridge to page script under the name android, so the page calls
        // android.callAndroidMethod(url, content).
        mWebView.addJavascriptInterface(new NativeJsBridge(mContext), "android");
        //去掉webView右侧滚动条
        mWebView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void notifyDataChange() {
        initData();
    }

    //web js调用
    public class NativeJsBridge {
        Context context;

        NativeJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void callAndroidMethod(String imageUrl,String content){
            LogUtils.e(TAG,"图片路径: "+imageUrl +"\n" +content);

            // Builds a one-entry photo list from the tapped URL, which is also passed as the
            // current image; content is only logged.
            ArrayList<String> photoList = new ArrayList<>();
            photoList.add(imageUrl);
            Intent intent = new Intent(mContext, PhotoBrowserActivity.class);
            intent.putExtra("curImageUrl", imageUrl);
            intent.putStringArrayListExtra("photoList", photoList);
            mContext.nextActivity(intent,false);
        }
    }

    public void setData(PrepareBean data) {
        this.data = data;
        notifyDataChange();
    }
}
