/*
 * Lists headline news items as item_row rows: the title, with the creation date on the info line.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import java.util.List;

public class ToutiaoAdapter extends BaseListAdapter<LearnTuisongBean.NewsListBean> {
    public ToutiaoAdapter(Context context) {
        super(context);
    }

    public void setNewsListBeans(List<LearnTuisongBean.NewsListBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LearnTuisongBean.NewsListBean b = list.get(position);
        // A null or empty creation date hides the info line through row, leaving only the title.
        return row(convertView, parent, b.getTitle(), b.getCreateDate());
    }
}
