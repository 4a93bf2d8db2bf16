package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 分类选择弹窗：列出服务器的分类，点中的一项交给listener
 */
public class CourseTypePopupWindow1 extends PopupWindow {
    private Activity activity;
    private PopupWindowListener listener;
    private int x;
    private String type;
    private ListView listView;

    public CourseTypePopupWindow1(Activity activity, PopupWindowListener listener, int x, String type) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.x = x;
        this.type = type;
        listView = new ListView(activity);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                CourseTypePopupWindow1.this.listener.OnItemClickListener(parent.getItemAtPosition(position));
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        loadData();
    }

    /** 加载分类列表（分类任务填写） */
    private void loadData() {
    }

    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor, x, 0);
    }
}
