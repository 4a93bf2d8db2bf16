/*
 * Lists recommended news items as item_row rows showing only each item's title; setData replaces
 * the backing list.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.IndexTjNews;
import java.util.List;

public class FindFragmentNewsAdapter extends BaseListAdapter<IndexTjNews> {
    public FindFragmentNewsAdapter(Context context) {
        super(context);
    }

    public void setData(List<IndexTjNews> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The null info hides the description line, so only the news title is shown.
        return row(convertView, parent, list.get(position).getTitle(), null);
    }
}
