package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.AppBean;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentindex2Adapter extends BaseAdapter {
    private Context context;
    private List<AppBean> list = new ArrayList<>();

    public FindFragmentindex2Adapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppBean> list) {
        this.list = list == null ? new ArrayList<AppBean>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AppBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppBean b = list.get(position);
        View view = ItemRow.get(context, convertView, parent, b.getTitle(), null);
        TextView title = (TextView) view.findViewById(R.id.item_title);
        title.setGravity(Gravity.CENTER);
        title.setCompoundDrawablesWithIntrinsicBounds(0, b.getIcon(), 0, 0);
        return view;
    }
}
