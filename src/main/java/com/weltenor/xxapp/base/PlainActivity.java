package com.weltenor.xxapp.base;

import android.os.Bundle;
import android.widget.TextView;

import com.weltenor.xxapp.R;

import java.util.TreeSet;

/**
 * 只被打开的页面：标题栏（标题、返回）加上收到的extras（每行 key=value）
 */
public abstract class PlainActivity extends BaseActivity {

    /** 页面标题 */
    protected abstract String getTitleText();

    @Override
    public int getLayoutId() {
        return R.layout.plain_screen;
    }

    @Override
    public void initView() {
        initTopBar(R.id.topbar, getTitleText());
        ((TextView) findViewById(R.id.plain_text)).setText(toLines(getIntent().getExtras()));
    }

    /** Bundle 转成 "key=value" 行，按key排序 */
    public static String toLines(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        if (bundle != null) {
            for (String key : new TreeSet<String>(bundle.keySet())) {
                sb.append(key).append('=').append(bundle.get(key)).append('\n');
            }
        }
        return sb.toString();
    }
}
