package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.weltenor.xxapp.bean.IndexTjCourseBean;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentCourseAdapter extends BaseAdapter {
    private Context context;
    private List<IndexTjCourseBean> list = new ArrayList<>();

    public FindFragmentCourseAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<IndexTjCourseBean> list) {
        this.list = list == null ? new ArrayList<IndexTjCourseBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IndexTjCourseBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return ItemRow.get(context, convertView, parent, list.get(position).getCourseName(), null);
    }
}
