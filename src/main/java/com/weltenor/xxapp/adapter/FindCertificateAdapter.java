package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.weltenor.xxapp.bean.CertBean;
import java.util.ArrayList;
import java.util.List;

public class FindCertificateAdapter extends BaseAdapter {
    private Context context;
    private List<CertBean> list = new ArrayList<>();

    public FindCertificateAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CertBean> list) {
        this.list = list == null ? new ArrayList<CertBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CertBean getItem(int position) {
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
        CertBean b = list.get(position);
        tv.setText(b.getName() + "  " + b.getHot() + "  " + b.getMatchRate() + "%  " + b.getCreateDate());
        return tv;
    }
}
