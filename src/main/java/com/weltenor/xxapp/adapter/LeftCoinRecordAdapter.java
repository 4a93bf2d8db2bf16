package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.weltenor.xxapp.R;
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
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_coin_record, parent, false);
        CoinRecordBean b = list.get(position);
        ((TextView) view.findViewById(R.id.item_title)).setText(b.getTitle());
        ((TextView) view.findViewById(R.id.item_amount)).setText((b.getAmount() > 0 ? "+" : "") + b.getAmount());
        ((TextView) view.findViewById(R.id.item_date)).setText(b.getCreateDate());
        return view;
    }
}
