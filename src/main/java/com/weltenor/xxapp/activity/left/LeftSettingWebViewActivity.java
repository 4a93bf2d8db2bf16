/*
 * Shows a web page in a WebView under a top bar whose title comes from the "title" extra. The URL
 * comes from the "content" extra. "&userId=" and the user id are appended unless the title is
 * "注册", and an http prefix is added when no scheme appears in the URL. JavaScript is enabled and
 * links open in the same view.
 */
package com.weltenor.xxapp.activity.left;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

public class LeftSettingWebViewActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.h5_detail)
    WebView h5_detail;
    private String content;
    @Override
    public void initView() {
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topBar.setTitle(getIntent().getStringExtra("title"));
        if("注册".equals(getIntent().getStringExtra("title"))){
            content = getIntent().getStringExtra("content");
        }else {
            // The appended part starts with "&", so content is expected to carry a query string
            // already. For example, "a?b=1" with user id 7 becomes "a?b=1&userId=7".
            content = getIntent().getStringExtra("content")+"&userId="+getUserid();
        }
        WebSettings webSettings = h5_detail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom (true);
        webSettings.setBuiltInZoomControls (false); //隐藏原生的缩放控件
        webSettings.setUseWideViewPort (true);
        webSettings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        // Returning false from both overloads keeps every navigation inside this WebView. The
        // WebResourceRequest version serves newer Android releases and the String version serves
        // older ones.
        h5_detail.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return false;// 返回false
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;// 返回false
            }
        });
        // The check uses contains, not startsWith, so a scheme anywhere in the string skips the
        // prefix.
        if (!content.contains("http://") && !content.contains("https://")){
            content = "http://"+content;
        }
        h5_detail.loadUrl(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_left_setting_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds topBar and h5_detail, both of which initView reads.
        ButterKnife.bind(this);
    }

}
