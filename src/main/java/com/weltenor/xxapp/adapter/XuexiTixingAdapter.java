package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import java.util.ArrayList;
import java.util.List;

public class XuexiTixingAdapter extends BaseAdapter {
    private Context context;
    private List<LearnTuisongBean.StudyMessageListBean> list = new ArrayList<>();

    public XuexiTixingAdapter(Context context) {
        this.context = context;
    }

    public void setStudyMessageListBeens(List<LearnTuisongBean.StudyMessageListBean> list) {
        this.list = list == null ? new ArrayList<LearnTuisongBean.StudyMessageListBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LearnTuisongBean.StudyMessageListBean getItem(int position) {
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
        LearnTuisongBean.StudyMessageListBean b = list.get(position);
        tv.setText(b.getTitle());
        return tv;
    }
}
