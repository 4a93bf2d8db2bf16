/*
 * Contract between the topic class-list screen and its presenter: the presenter loads a topic's
 * header and its class list, and passes each result back through the matching setData overload.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import java.util.List;

public interface TitleDetailClassListContract {

    interface ClassView extends BaseView<ClassPresenter> {
        void setData(TitleDetailBean data, boolean isShowLoadingUI);
        void setData(List<ClassBean> data, boolean isShowLoadingUI);
    }

    interface ClassPresenter {
        void loadClassListData(RequestBean bean, boolean isShowLoadingUI);
        void loadTitleDetailData(RequestBean bean, boolean isShowLoadingUI);
    }
}
