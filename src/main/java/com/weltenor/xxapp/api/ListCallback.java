package com.weltenor.xxapp.api;

import com.weltenor.xxapp.contract.BaseView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback of a list request: an empty answer reaches onSuccess as an empty list before noData(),
 * so an empty first page replaces the rows shown before
 */
public abstract class ListCallback<T> extends HttpCallback<List<T>> {
    public ListCallback(BaseView<?> view, boolean isShowLoadingUI, Type type) {
        super(view, isShowLoadingUI, type);
    }

    @Override
    public void onNoData() {
        onSuccess(new ArrayList<T>());
        super.onNoData();
    }
}
