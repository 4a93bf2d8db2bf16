package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.weltenor.xxapp.bean.ClassBean;
import java.util.ArrayList;
import java.util.List;

public class SelectClassAdapter extends BaseAdapter {
    private Context context;
    private List<ClassBean> list = new ArrayList<>();
    private int select = 0;

    public SelectClassAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ClassBean> list) {
        this.list = list == null ? new ArrayList<ClassBean>() : list;
    }

    /** 点选的班级在列表中的位置，默认第一个 */
    public int getSelect() {
        return select;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ClassBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = ItemRow.get(context, convertView, parent, (position == select ? "✓ " : "") + list.get(position).getClassName(), null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
