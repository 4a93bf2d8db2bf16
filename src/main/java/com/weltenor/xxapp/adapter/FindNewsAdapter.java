/*
 * Lists news as item_row rows: the title, with the view count and creation date on the info line.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.NewsBean;
import java.util.List;

public class FindNewsAdapter extends BaseListAdapter<NewsBean> {
    public FindNewsAdapter(Context context) {
        super(context);
    }

    public void setData(List<NewsBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsBean b = list.get(position);
        // For example, getViewCount 37 shows as 37 after its label, then two spaces and the date.
        // The line is never empty, so it stays visible.
        return row(convertView, parent, b.getTitle(), "浏览 " + b.getViewCount() + "  " + b.getCreateDate());
    }
}
