package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.weltenor.xxapp.bean.IndexTjNews;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentNewsAdapter extends BaseAdapter {
    private Context context;
    private List<IndexTjNews> list = new ArrayList<>();

    public FindFragmentNewsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<IndexTjNews> list) {
        this.list = list == null ? new ArrayList<IndexTjNews>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IndexTjNews getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return ItemRow.get(context, convertView, parent, list.get(position).getTitle(), null);
    }
}
