package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentListViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> list = new ArrayList<>();

    public FindFragmentListViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> list) {
        this.list = list == null ? new ArrayList<String>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return ItemRow.get(context, convertView, parent, list.get(position), null);
    }
}
