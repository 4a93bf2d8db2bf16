package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.PlainFragment;

public class YearBookFragment extends PlainFragment {

    /** 加载下一页（班级名册任务填写） */
    void loadMore() {
    }
}
