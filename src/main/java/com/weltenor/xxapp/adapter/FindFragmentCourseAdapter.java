/*
 * Lists recommended courses as item_row rows showing only the course name; setData replaces the
 * backing list.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.IndexTjCourseBean;
import java.util.List;

public class FindFragmentCourseAdapter extends BaseListAdapter<IndexTjCourseBean> {
    public FindFragmentCourseAdapter(Context context) {
        super(context);
    }

    public void setData(List<IndexTjCourseBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null as the info hides the description line, so each row shows only the course
        // name.
        return row(convertView, parent, list.get(position).getCourseName(), null);
    }
}
