/*
 * Lists study reminder entries, one row per entry, built from that entry's title.
 * setStudyMessageListBeens hands the list to the base adapter's setList, and getView reads the
 * item at the given position from that list.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import java.util.List;

public class XuexiTixingAdapter extends BaseListAdapter<LearnTuisongBean.StudyMessageListBean> {
    public XuexiTixingAdapter(Context context) {
        super(context);
    }

    public void setStudyMessageListBeens(List<LearnTuisongBean.StudyMessageListBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(convertView, parent, list.get(position).getTitle(), null);
    }
}
