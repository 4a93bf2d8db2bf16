/*
 * Shows liked items by object name only. It has no setData, so its list can only be replaced from
 * this package through the package-private setList.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.IndexLikeBean;

public class FindFragmentLikeAdapter extends BaseListAdapter<IndexLikeBean> {
    public FindFragmentLikeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(convertView, parent, list.get(position).getObjectName(), null);
    }
}
