package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.weltenor.xxapp.bean.NewsBean;
import java.util.ArrayList;
import java.util.List;

public class FindNewsAdapter extends BaseAdapter {
    private Context context;
    private List<NewsBean> list = new ArrayList<>();

    public FindNewsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NewsBean> list) {
        this.list = list == null ? new ArrayList<NewsBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public NewsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsBean b = list.get(position);
        return ItemRow.get(context, convertView, parent, b.getTitle(), "浏览 " + b.getViewCount() + "  " + b.getCreateDate());
    }
}
