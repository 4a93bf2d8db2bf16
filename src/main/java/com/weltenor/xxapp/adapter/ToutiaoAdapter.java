package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import java.util.ArrayList;
import java.util.List;

public class ToutiaoAdapter extends BaseAdapter {
    private Context context;
    private List<LearnTuisongBean.NewsListBean> list = new ArrayList<>();

    public ToutiaoAdapter(Context context) {
        this.context = context;
    }

    public void setNewsListBeans(List<LearnTuisongBean.NewsListBean> list) {
        this.list = list == null ? new ArrayList<LearnTuisongBean.NewsListBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LearnTuisongBean.NewsListBean getItem(int position) {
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
        LearnTuisongBean.NewsListBean b = list.get(position);
        tv.setText(b.getTitle() + "  " + b.getCreateDate());
        return tv;
    }
}
