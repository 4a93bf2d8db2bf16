package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.IndexTjProgram;
import java.util.List;

public class FindFragmentProgramAdapter extends BaseListAdapter<IndexTjProgram> {
    public FindFragmentProgramAdapter(Context context) {
        super(context);
    }

    public void setData(List<IndexTjProgram> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexTjProgram b = list.get(position);
        View view = row(convertView, parent, b.getProgramName(), b.isJoined() ? "已加入" : null);
        // the grid sizes its rows by the first cell, so every cell keeps the info line's space
        view.findViewById(R.id.item_info).setVisibility(b.isJoined() ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
