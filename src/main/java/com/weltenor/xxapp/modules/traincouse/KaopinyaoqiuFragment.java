package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.PlainFragment;

public class KaopinyaoqiuFragment extends PlainFragment {
    private KaoPinListener kaoPinListener;

    public void setKaoPinListener(KaoPinListener l) {
        kaoPinListener = l;
    }

    /** 点中考评项时回调，checkCode 为 "kcxx"、"khzy" 或 "kccy" */
    public interface KaoPinListener {
        void onKaoPinCheck(String checkCode);
    }
}
