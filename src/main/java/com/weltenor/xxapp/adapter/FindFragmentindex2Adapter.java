/*
 * Shows app entries as item_row cells with the title centered under the entry's icon; setData
 * replaces the backing list.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.AppBean;
import java.util.List;

public class FindFragmentindex2Adapter extends BaseListAdapter<AppBean> {
    public FindFragmentindex2Adapter(Context context) {
        super(context);
    }

    public void setData(List<AppBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppBean b = list.get(position);
        View view = row(convertView, parent, b.getTitle(), null);
        // Rows are recycled, so gravity and the top drawable are set again on every call instead
        // of relying on the previous item's state.
        TextView title = (TextView) view.findViewById(R.id.item_title);
        title.setGravity(Gravity.CENTER);
        // getIcon is treated as a drawable resource id placed above the text. The zeros leave the
        // left, right and bottom positions empty.
        title.setCompoundDrawablesWithIntrinsicBounds(0, b.getIcon(), 0, 0);
        return view;
    }
}
