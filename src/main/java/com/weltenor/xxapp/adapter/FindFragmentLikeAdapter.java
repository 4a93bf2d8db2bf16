package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.weltenor.xxapp.bean.IndexLikeBean;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentLikeAdapter extends BaseAdapter {
    private Context context;
    private List<IndexLikeBean> list = new ArrayList<>();

    public FindFragmentLikeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IndexLikeBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return ItemRow.get(context, convertView, parent, list.get(position).getObjectName(), null);
    }
}
