package com.weltenor.xxapp.modules.traincouse;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;

/**
 * Web detail: title is "name"; if "content" is a URL it is opened directly, else it is a quiz id and the server's quiz page is opened
 */
public class CeyanDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.main_left_setting_webview;
    }

    @Override
    public void initView() {
        initTopBar(R.id.top_bar, getIntent().getStringExtra("name"));
        String content = getIntent().getStringExtra("content");
        if (!content.startsWith("http://") && !content.startsWith("https://")) {
            content = ApiManager.getBaseUrl() + "page/test?testId=" + content;
        }
        WebView webView = (WebView) findViewById(R.id.h5_detail);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(content);
    }
}
