package com.weltenor.xxapp.base;

import android.os.Bundle;
import android.widget.TextView;

import com.weltenor.xxapp.R;

import java.util.TreeSet;

/**
 * A page that is only opened: title bar (title, back) plus the received extras (one key=value per line)
 */
public abstract class PlainActivity extends BaseActivity {

    /** Page title */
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

    /** Bundle as "key=value" lines, sorted by key */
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
