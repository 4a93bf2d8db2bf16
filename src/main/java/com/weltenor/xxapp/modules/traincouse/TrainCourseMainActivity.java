/*
 * Lists the current user's classes. initView sets the top bar, wires row taps and posts the user
 * id to the class endpoint. On success the class names fill the list, and the classes are kept so
 * that a tap can open YuanchengDetailActivity with that class's classId. The activity passes
 * itself, with the loading flag set to true, as the BaseView of the request callback: its progress
 * methods show and close a dialog, fail toasts the message, and noData toasts a fixed notice.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.BaseView;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * My classes: lists the classes the user is in; a click opens the class details
 */
public class TrainCourseMainActivity extends BaseActivity implements BaseView<Object> {
    /**
     * Holds the rows' classes in display order. It is empty until the first successful load and is
     * replaced whole on each load.
     */
    private List<ClassBean> classes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.train_course_main;
    }

    @Override
    public void initView() {
        initTopBar(R.id.topbar, "我的班级");
        final ListView listView = (ListView) findViewById(R.id.lv_class);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes classes by row position, which lines up because the names were added in
                // the same order; for example, a tap on row 2 sends the classId of data.get(2).
                startActivity(new Intent(activity, YuanchengDetailActivity.class)
                        .putExtra("classId", classes.get(position).getClassId()));
            }
        });
        RequestBean bean = new RequestBean();
        bean.addParams("userId", getUserid());
        ApiManager.post("api/study/classes", bean, new HttpCallback<List<ClassBean>>(this, true,
                new TypeToken<List<ClassBean>>(){}.getType()) {
            @Override
            public void onSuccess(List<ClassBean> data) {
                classes = data;
                List<String> names = new ArrayList<>();
                for (ClassBean c : data) names.add(c.getClassName());
                listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            }
        });
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {
        ToastUtil.showToast(activity, "暂无班级");
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
