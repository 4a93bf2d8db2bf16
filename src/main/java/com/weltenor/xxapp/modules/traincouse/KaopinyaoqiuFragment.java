/*
 * Shows a class's assessment items in a plain text list. onCreateView fetches the items for the
 * clazzId argument, keeps them in items and shows their names. A row tap passes that item's check
 * code to the listener. The fragment passes itself as the BaseView given to the request callback,
 * so its fail, noData and progress methods are what the callback receives; of these, only fail
 * does anything visible.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.KaopinBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.BaseView;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Assessment requirements: lists the class's assessment items; on click passes the item's checkCode to KaoPinListener
 */
public class KaopinyaoqiuFragment extends BaseFragment implements BaseView<Object> {
    private KaoPinListener kaoPinListener;
    /**
     * Starts empty and is replaced whole by the server list on success; a tapped row's position
     * indexes into it.
     */
    private List<KaopinBean> items = new ArrayList<>();

    public void setKaoPinListener(KaoPinListener l) {
        kaoPinListener = l;
    }

    /** Called when an assessment item is clicked; checkCode is "kcxx", "khzy" or "kccy" */
    public interface KaoPinListener {
        void onKaoPinCheck(String checkCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ListView listView = (ListView) inflater.inflate(R.layout.class_tab_list, container, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match items because the names list is built in the same order. For
                // example, items [A with kcxx, B with khzy] give rows A and B, and a tap on row 1
                // sends khzy.
                kaoPinListener.onKaoPinCheck(items.get(position).getCheckCode());
            }
        });
        RequestBean bean = new RequestBean();
        // Reads clazzId from the arguments Bundle, so the fragment must be created with one that
        // carries this key.
        bean.addParams("clazzId", getArguments().getString("clazzId"));
        ApiManager.post("api/study/assessments", bean, new HttpCallback<List<KaopinBean>>(this, false,
                new TypeToken<List<KaopinBean>>(){}.getType()) {
            @Override
            public void onSuccess(List<KaopinBean> data) {
                items = data;
                List<String> names = new ArrayList<>();
                for (KaopinBean k : data) names.add(k.getName());
                listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            }
        });
        return listView;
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
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
