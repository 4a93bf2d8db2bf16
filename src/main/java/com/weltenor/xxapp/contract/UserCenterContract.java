/*
 * Contract for the user center: the presenter sends three independent requests (user info, push
 * content and check-in), and each result returns through its own view method, without the loading
 * flag the other contracts pass.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import java.util.List;

public interface UserCenterContract {

    interface UserCenterView extends BaseView<UserCenterPresenter> {
        void setUserData(LearnUserBean userInfo);
        void setMenuData(List<AppBean> beans);
        void setTuiSongData(LearnTuisongBean tuisongBean);
        void qiandaoResult(boolean result);
    }

    interface UserCenterPresenter {
        void loadUserInfo(RequestBean bean);
        void loadTuisong(RequestBean bean);
        void qiandao(RequestBean bean);
    }
}
