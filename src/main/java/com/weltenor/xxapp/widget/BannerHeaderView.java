package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页轮播头（仅作字段类型）
 */
public class BannerHeaderView extends LinearLayout {
    public BannerHeaderView(Context context) {
        super(context);
    }

    public BannerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
