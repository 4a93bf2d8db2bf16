/*
 * A single-choice list of classes. Each row is the class name, prefixed with a check mark when it
 * is the selected row. Tapping a row stores its position and redraws the list so the mark moves;
 * getSelect reports that position.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.ClassBean;
import java.util.List;

public class SelectClassAdapter extends BaseListAdapter<ClassBean> {
    /**
     * An index into list, not a class id. It starts at 0 and is not reset by setData, even when
     * the new list is shorter.
     */
    private int select = 0;

    public SelectClassAdapter(Context context) {
        super(context);
    }

    public void setData(List<ClassBean> list) {
        setList(list);
    }

    /** Position of the selected class in the list; the first by default */
    public int getSelect() {
        return select;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The check-mark prefix goes only on the row whose position equals select.
        View view = row(convertView, parent, (position == select ? "✓ " : "") + list.get(position).getClassName(), null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // convertView is reused, so a new listener capturing this position is set on every
                // bind. A tap therefore selects the row currently shown, and notifyDataSetChanged
                // redraws the list to move the mark.
                select = position;
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
