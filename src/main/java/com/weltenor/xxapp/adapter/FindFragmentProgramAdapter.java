package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.weltenor.xxapp.bean.IndexTjProgram;
import java.util.ArrayList;
import java.util.List;

public class FindFragmentProgramAdapter extends BaseAdapter {
    private Context context;
    private List<IndexTjProgram> list = new ArrayList<>();

    public FindFragmentProgramAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<IndexTjProgram> list) {
        this.list = list == null ? new ArrayList<IndexTjProgram>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public IndexTjProgram getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexTjProgram b = list.get(position);
        return ItemRow.get(context, convertView, parent, b.getProgramName(), b.isJoined() ? "已加入" : null);
    }
}
