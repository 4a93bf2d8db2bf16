package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import java.util.List;

public class LeftOrderAdapter extends BaseListAdapter<MyOrderBean> {
    public LeftOrderAdapter(Context context) {
        super(context);
    }

    public void setData(List<MyOrderBean> list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_left_order, parent, false);
        MyOrderBean b = list.get(position);
        ((TextView) view.findViewById(R.id.item_title)).setText(b.getOrderName());
        ((TextView) view.findViewById(R.id.item_price)).setText("￥" + ObjectFormatUtils.getDoubleString(b.getPrice()));
        ((TextView) view.findViewById(R.id.item_status)).setText("1".equals(b.getStatus()) ? "待支付" : "已支付");
        ((TextView) view.findViewById(R.id.item_date)).setText(b.getCreateDate());
        return view;
    }
}
