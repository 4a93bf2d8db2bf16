/*
 * Shows a full-width, content-high popup listing categories, and starts fetching them with a POST
 * to api/home/categories as soon as it is constructed. When the answer arrives, an ArrayAdapter
 * fills the list with each category's default name. A failed request only shows a toast; the other
 * view callbacks do nothing.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.BaseView;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.List;

/**
 * Category picker popup: lists the server's categories of kind type; passes the clicked one (CategoryParam) to listener and closes
 */
public class CourseTypePopupWindow1 extends PopupWindow {
    private Activity activity;
    private PopupWindowListener listener;
    /**
     * Horizontal offset used when the popup is shown below its anchor.
     */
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
                // Dismisses before calling back, so the listener sees the popup already closed.
                dismiss();
                // The item is the adapter's CategoryParam, passed on as a plain Object.
                CourseTypePopupWindow1.this.listener.OnItemClickListener(parent.getItemAtPosition(position));
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touch and a background lets a tap outside the popup or the Back
        // key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The request runs once, here, so the list can still be empty when first shown; rows
        // appear when the answer arrives.
        loadData();
    }

    /** Fetch the categories of kind type from the server */
    private void loadData() {
        RequestBean bean = new RequestBean();
        bean.addParams("type", type);
        // Only fail matters here; progress and empty results change nothing in the popup.
        BaseView<Object> view = new BaseView<Object>() {
            @Override
            public void setPresenter(Object presenter) {
            }

            @Override
            public void fail(String msg) {
                ToastUtil.showToast(activity, msg);
            }

            @Override
            public void noData() {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }
        };
        ApiManager.post("api/home/categories", bean, new HttpCallback<List<CategoryParam>>(view, false,
                new TypeToken<List<CategoryParam>>() {}.getType()) {
            @Override
            public void onSuccess(List<CategoryParam> data) {
                // Each success sets a new adapter; getView replaces the row text, which would
                // otherwise be the item's toString, with getDefaultName.
                listView.setAdapter(new ArrayAdapter<CategoryParam>(activity, android.R.layout.simple_list_item_1, data) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView tv = (TextView) super.getView(position, convertView, parent);
                        tv.setText(getItem(position).getDefaultName());
                        return tv;
                    }
                });
            }
        });
    }

    /** Show below anchor */
    public void showPopupWindow(View anchor) {
        // x shifts the popup sideways from the anchor's left edge; vertically it sits flush below
        // the anchor.
        showAsDropDown(anchor, x, 0);
    }
}
