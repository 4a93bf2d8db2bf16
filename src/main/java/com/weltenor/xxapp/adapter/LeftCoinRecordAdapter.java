package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.weltenor.xxapp.bean.CoinRecordBean;
import java.util.ArrayList;
import java.util.List;

public class LeftCoinRecordAdapter extends BaseAdapter {
    private Context context;
    private List<CoinRecordBean> list = new ArrayList<>();

    public LeftCoinRecordAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CoinRecordBean> list) {
        this.list = list == null ? new ArrayList<CoinRecordBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CoinRecordBean getItem(int position) {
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
        CoinRecordBean b = list.get(position);
        tv.setText(b.getTitle() + "  " + b.getAmount() + "  " + b.getCreateDate());
        return tv;
    }
}
