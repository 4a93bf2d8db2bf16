package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.ClassMemberBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.BaseView;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Class roster: classmates are listed page by page; loadMore() fetches the next page.
 * After each page arrives the host YuanchengDetailActivity stops the loading indicator; an empty page turns off load-more.
 */
public class YearBookFragment extends BaseFragment implements BaseView<Object> {
    private ArrayAdapter<String> adapter;
    private int curPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.class_tab_list, container, false);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        curPage = 0;
        loadMore();
        return listView;
    }

    /** Load the next page */
    void loadMore() {
        curPage++;
        RequestBean bean = new RequestBean();
        bean.addParams("clazzId", getArguments().getString("classId"));
        bean.addParams("curPage", curPage);
        ApiManager.post("api/study/members", bean, new HttpCallback<List<ClassMemberBean>>(this, false,
                new TypeToken<List<ClassMemberBean>>(){}.getType()) {
            @Override
            public void onSuccess(List<ClassMemberBean> data) {
                for (ClassMemberBean m : data) adapter.add(m.getName());
            }
        });
    }

    /** This page is also created inside StudyFragment, so check the host first */
    private YuanchengDetailActivity host() {
        return getActivity() instanceof YuanchengDetailActivity ? (YuanchengDetailActivity) getActivity() : null;
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void fail(String msg) {
        curPage--;
        ToastUtil.showToast(activity, msg);
    }

    /** Empty page: no more classmates */
    @Override
    public void noData() {
        curPage--;
        if (host() != null) host().setLoadMoreEnabledFalse();
    }

    @Override
    public void showProgress() {
    }

    /** Stop the loading indicator after every response */
    @Override
    public void hideProgress() {
        if (host() != null) host().setLoadingMoreFalse();
    }
}
