/*
 * Lists coin records as item_row rows: the title, with the signed amount and creation date on the
 * info line.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.weltenor.xxapp.bean.CoinRecordBean;
import java.util.List;

public class LeftCoinRecordAdapter extends BaseListAdapter<CoinRecordBean> {
    public LeftCoinRecordAdapter(Context context) {
        super(context);
    }

    public void setData(List<CoinRecordBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoinRecordBean b = list.get(position);
        // Only positive amounts get an explicit plus sign. Negative amounts keep their own minus
        // and zero shows bare: 5 gives +5, -3 gives -3, 0 gives 0.
        return row(convertView, parent, b.getTitle(), (b.getAmount() > 0 ? "+" : "") + b.getAmount() + "  " + b.getCreateDate());
    }
}
