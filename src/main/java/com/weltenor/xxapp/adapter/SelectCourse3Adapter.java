/*
 * Course-selection list that mixes group header rows with course rows. Headers are bold and have
 * no info line. Course rows are in normal weight and show the formatted score followed by the unit
 * text saved in preferences under resunit.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import java.util.List;

public class SelectCourse3Adapter extends BaseListAdapter<TitleDetailCourseBean> {
    public SelectCourse3Adapter(Context context) {
        super(context);
    }

    public void setData(List<TitleDetailCourseBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The title typeface is set on every call because rows are recycled. Otherwise a course
        // row could stay bold from an earlier header.
        TitleDetailCourseBean b = list.get(position);
        // type 3 is a group header row (required/elective courses); others are course rows: course name and credits
        View view = row(convertView, parent, b.getName(), b.getType() == 3 ? null
                : ObjectFormatUtils.getDoubleString(b.getScore()) + SPUtils.get(context, "resunit", ""));
        ((TextView) view.findViewById(R.id.item_title)).setTypeface(null, b.getType() == 3 ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
