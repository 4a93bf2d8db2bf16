package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltenor.xxapp.R;

import java.util.ArrayList;
import java.util.List;

/** Common part of list adapters: the data list and rows in item_row style */
abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list = new ArrayList<>();

    BaseListAdapter(Context context) {
        this.context = context;
    }

    void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** List item item_row: a title line and a description line (hidden when the description is empty) */
    View row(View convertView, ViewGroup parent, CharSequence title, CharSequence info) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_row, parent, false);
        ((TextView) view.findViewById(R.id.item_title)).setText(title);
        TextView tvInfo = (TextView) view.findViewById(R.id.item_info);
        tvInfo.setText(info);
        tvInfo.setVisibility(info == null || info.length() == 0 ? View.GONE : View.VISIBLE);
        return view;
    }
}
