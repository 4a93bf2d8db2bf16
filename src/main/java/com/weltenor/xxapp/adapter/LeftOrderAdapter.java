/*
 * Lists the user's orders as item_row rows: the order name, with the formatted price, payment
 * state and creation date on the info line.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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
        MyOrderBean b = list.get(position);
        // Only status "1" shows the unpaid label. Any other value, including null, shows the paid
        // label. The price is formatted by ObjectFormatUtils and placed after the yen sign.
        return row(convertView, parent, b.getOrderName(), "￥" + ObjectFormatUtils.getDoubleString(b.getPrice())
                + "  " + ("1".equals(b.getStatus()) ? "待支付" : "已支付") + "  " + b.getCreateDate());
    }
}
