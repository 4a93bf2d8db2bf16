package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import java.util.ArrayList;
import java.util.List;

public class LeftOrderAdapter extends BaseAdapter {
    private Context context;
    private List<MyOrderBean> list = new ArrayList<>();

    public LeftOrderAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MyOrderBean> list) {
        this.list = list == null ? new ArrayList<MyOrderBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyOrderBean getItem(int position) {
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
        MyOrderBean b = list.get(position);
        tv.setText(b.getOrderName() + "  " + ObjectFormatUtils.getDoubleString(b.getPrice()) + "  " + b.getCreateDate());
        return tv;
    }
}
