package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
        CertBean b = list.get(position);
        return ItemRow.get(context, convertView, parent, b.getName(),
                "热度 " + b.getHot() + "  匹配度 " + b.getMatchRate() + "%  " + b.getCreateDate());
    }
}
