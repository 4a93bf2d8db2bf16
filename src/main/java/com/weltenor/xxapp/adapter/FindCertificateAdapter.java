/*
 * Lists certificates as item_row rows, with the certificate name as the title and its statistics
 * on the info line.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.CertBean;
import java.util.List;

public class FindCertificateAdapter extends BaseListAdapter<CertBean> {
    public FindCertificateAdapter(Context context) {
        super(context);
    }

    public void setData(List<CertBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CertBean b = list.get(position);
        // The info line is never empty, so it is always visible. For example, getHot 12 and
        // getMatchRate 80 appear as 12 and 80% after their labels, followed by the creation date.
        return row(convertView, parent, b.getName(),
                "热度 " + b.getHot() + "  匹配度 " + b.getMatchRate() + "%  " + b.getCreateDate());
    }
}
