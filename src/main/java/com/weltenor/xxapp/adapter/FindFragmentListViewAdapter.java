package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class FindFragmentListViewAdapter extends BaseListAdapter<String> {
    public FindFragmentListViewAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(convertView, parent, list.get(position), null);
    }
}
