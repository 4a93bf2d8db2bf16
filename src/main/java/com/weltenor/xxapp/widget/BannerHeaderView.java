package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Home banner header (used only as a field type)
 */
public class BannerHeaderView extends LinearLayout {
    public BannerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
