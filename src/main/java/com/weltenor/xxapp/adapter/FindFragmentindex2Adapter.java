package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.weltenor.xxapp.bean.AppBean;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentindex2Adapter extends BaseAdapter {
    private Context context;
    private List<AppBean> list = new ArrayList<>();

    public FindFragmentindex2Adapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppBean> list) {
        this.list = list == null ? new ArrayList<AppBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AppBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setPadding(24, 24, 24, 24);
        tv.setGravity(Gravity.CENTER);
        AppBean b = list.get(position);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, b.getIcon(), 0, 0);
        tv.setText(b.getTitle());
        return tv;
    }
}
