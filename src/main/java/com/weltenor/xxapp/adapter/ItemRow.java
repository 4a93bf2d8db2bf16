package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/** 列表项 item_row：标题一行，说明一行（说明为空时隐藏） */
class ItemRow {
    static View get(Context context, View convertView, ViewGroup parent, CharSequence title, CharSequence info) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
        ((TextView) view.findViewById(R.id.item_title)).setText(title);
        TextView tvInfo = (TextView) view.findViewById(R.id.item_info);
        tvInfo.setText(info);
        tvInfo.setVisibility(info == null || info.length() == 0 ? View.GONE : View.VISIBLE);
        return view;
    }
}
