package com.weltenor.xxapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * 只被打开的Fragment：以纯文本显示收到的arguments（每行 key=value）
 */
public abstract class PlainFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plain_fragment, container, false);
        ((TextView) view.findViewById(R.id.plain_text)).setText(PlainActivity.toLines(getArguments()));
        return view;
    }
}
